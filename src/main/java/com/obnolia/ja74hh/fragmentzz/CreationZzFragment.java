/*
 * Lets the signed-in user draw on a canvas, upload the drawing and jump to related works, all
 * backed by the default Realm. onCreateView binds the views, and initViewzz then opens Realm,
 * loads the user row, picks today's theme and builds the COS transfer manager that upload()
 * reuses. Taps arrive in onViewClicked, which either restyles the canvas or runs one of three
 * actions. An upload runs savePic, then the COS transfer, then a Realm write and a "work" bus post
 * on the main thread, so the user, theme and realm fields set in initViewzz must exist before any
 * tap.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.rxbus.RxBus;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.activityzz.MyWorksActivity;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.LikeModelzz;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;
import com.obnolia.ja74hh.utilzz.LogZz;
import com.obnolia.ja74hh.viewzz.CustomDrawView;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * First tab: today's theme and a drawing canvas. Upload stores the drawing as the user's work under
 * today's theme; the two cards open the most saved work and the user's newest work.
 */
public class CreationZzFragment extends Fragment {

    @BindView(R.id.todayThemeTextZz)
    TextView todayThemeTextZz;
    @BindView(R.id.customDrawViewZz)
    CustomDrawView customDrawViewZz;
    @BindView(R.id.yesterdayBestRlZz)
    RelativeLayout yesterdayBestRlZz;
    @BindView(R.id.uploadRlZz)
    RelativeLayout uploadRlZz;
    @BindView(R.id.myUploadRlZz)
    RelativeLayout myUploadRlZz;
    @BindView(R.id.size1)
    RelativeLayout size1;
    @BindView(R.id.size2)
    RelativeLayout size2;
    @BindView(R.id.size3)
    RelativeLayout size3;
    @BindView(R.id.size4)
    RelativeLayout size4;
    @BindView(R.id.size5)
    RelativeLayout size5;
    @BindView(R.id.lastStepTextZz)
    TextView lastStepTextZz;
    @BindView(R.id.deleteTextZz)
    TextView deleteTextZz;
    @BindView(R.id.color1)
    RelativeLayout color1;
    @BindView(R.id.color2)
    RelativeLayout color2;
    @BindView(R.id.color3)
    RelativeLayout color3;
    @BindView(R.id.color4)
    RelativeLayout color4;
    @BindView(R.id.color5)
    RelativeLayout color5;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls the view fields, which is
     * why the upload callback checks the canvas for null.
     */
    Unbinder unbinder;

    /**
     * The host cast to BasezzActivity for its toast and progress dialog helpers; a host of another
     * type makes the cast in onCreateView throw.
     */
    private BasezzActivity activity;
    /**
     * Opened in initViewzz on the main thread and used for every query and for the write after an
     * upload.
     */
    private Realm realm;
    /**
     * The first row with user true; the queries and the upload key read its id and phone, so this
     * row must exist.
     */
    private UserzzModel user;
    /**
     * Chosen once per view creation and written into each uploaded work.
     */
    private String theme;

    /**
     * Built once in initViewzz and reused by every upload.
     */
    private TransferManager transferManager;

    /**
     * Region goes to the service config, the id and key to the credential provider, and bucket to
     * each upload call.
     */
    private String region = "ap-guangzhou";
    private String secretId = "YOUR_SECRET_ID";
    private String secretKey = "YOUR_SECRET_KEY";
    private String bucket = "YOUR_BUCKET";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_creation_zz, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (BasezzActivity) getActivity();
        initViewzz();
        return view;
    }

    private void initViewzz() {
        realm = Realm.getDefaultInstance();
        user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
        // One theme a day, the same all day.
        String[] themes = getResources().getStringArray(R.array.themes);
        // DAY_OF_YEAR starts at 1, so with 7 themes day 40 picks index 40 % 7 = 5; the index wraps
        // to 0 on every multiple of the array length.
        theme = themes[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % themes.length];
        todayThemeTextZz.setText(theme);
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .setDebuggable(true)
                .builder();
        // Builds request credentials from the id and key, with 300 as the key lifetime passed to
        // the provider.
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, 300);
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(activity, cosXmlServiceConfig, credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    @OnClick({R.id.yesterdayBestRlZz, R.id.uploadRlZz, R.id.myUploadRlZz,
            R.id.size1, R.id.size2, R.id.size3, R.id.size4, R.id.size5, R.id.lastStepTextZz, R.id.deleteTextZz,
            R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5})
    public void onViewClicked(View view) {
        // Size ids set stroke widths from 5 to 25 in steps of 5, color ids set fixed colors, and
        // the other ids run a canvas or navigation action.
        switch (view.getId()) {
            case R.id.yesterdayBestRlZz:
                openMostSaved();
                break;
            case R.id.uploadRlZz:
                // A blank canvas is refused before any file is written or the progress dialog
                // appears.
                if (customDrawViewZz.blank()) {
                    activity.showShortToast("不能上传空白！");
                    return;
                }
                upload();
                break;
            case R.id.myUploadRlZz:
                openNewest();
                break;
            case R.id.size1:
                customDrawViewZz.setStrokeWidth(5f);
                break;
            case R.id.size2:
                customDrawViewZz.setStrokeWidth(10f);
                break;
            case R.id.size3:
                customDrawViewZz.setStrokeWidth(15f);
                break;
            case R.id.size4:
                customDrawViewZz.setStrokeWidth(20f);
                break;
            case R.id.size5:
                customDrawViewZz.setStrokeWidth(25f);
                break;
            case R.id.lastStepTextZz:
                customDrawViewZz.revert();
                break;
            case R.id.deleteTextZz:
                customDrawViewZz.clear();
                break;
            case R.id.color1:
                customDrawViewZz.setColor(Color.BLACK);
                break;
            case R.id.color2:
                customDrawViewZz.setColor(Color.RED);
                break;
            case R.id.color3:
                customDrawViewZz.setColor(Color.BLUE);
                break;
            case R.id.color4:
                customDrawViewZz.setColor(Color.YELLOW);
                break;
            case R.id.color5:
                customDrawViewZz.setColor(Color.GREEN);
                break;
        }
    }

    /**
     * The work with the most LikeModelzz rows; on a tie the first one saved wins.
     */
    private void openMostSaved() {
        // LinkedHashMap keeps work ids in first-seen order, which, together with the strict
        // comparison below, decides ties.
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (LikeModelzz like : realm.where(LikeModelzz.class).findAll()) {
            Integer count = counts.get(like.getWorkId());
            // A missing key means this is the first like counted for that work.
            counts.put(like.getWorkId(), count == null ? 1 : count + 1);
        }
        long best = -1;
        int max = 0;
        // Example: likes for works 7, 3, 7, 3 give {7=2, 3=2}; 7 is taken first, and 3's count of
        // 2 never beats 2 under a strict >, so work 7 opens.
        for (Map.Entry<Long, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > max) {
                max = entry.getValue();
                best = entry.getKey();
            }
        }
        // max stays 0 only when there are no LikeModelzz rows at all, since every counted work has
        // at least 1; best is then still -1 and is not used.
        if (max == 0) {
            activity.showShortToast("暂无作品");
            return;
        }
        MyWorksActivity.jump(activity, best);
    }

    /**
     * The signed-in user's work with the latest time.
     */
    private void openNewest() {
        WorksModelzz newest = null;
        // Linear scan over the user's works, selected by userId; because the test is strict, equal
        // times keep the earlier result.
        for (WorksModelzz work : realm.where(WorksModelzz.class).equalTo("userId", user.getId()).findAll()) {
            if (newest == null || work.getTime() > newest.getTime()) {
                newest = work;
            }
        }
        // newest is still null only when the user has no works.
        if (newest == null) {
            activity.showShortToast("暂无作品");
            return;
        }
        MyWorksActivity.jump(activity, newest.getId());
    }

    /**
     * Writes the canvas to <external storage>/<id>.png, uploads it under the user's phone and, on
     * success, stores it as a work with today's theme. The upload's answers may come on another
     * thread, so they are handled on the main one.
     */
    private void upload() {
        // The progress dialog is shown first, so every exit below, including the failure callback,
        // has to dismiss it.
        activity.showProgressDlg();
        // One millisecond timestamp names the local file, the object key and the stored work id;
        // for example, id 42 gives 42.png locally and a key ending in /work/42.png.
        final long id = System.currentTimeMillis();
        String imagePath = savePic(customDrawViewZz, id);
        // savePic returns an empty path on any failure, so the upload stops here and the dialog is
        // closed.
        if (imagePath.equals("")) {
            activity.dismissProgressDlg();
            activity.showShortToast("保存失败");
            return;
        }
        // The user's phone is part of the path, so objects are grouped per user under the fixed
        // prefix.
        String key = "100-74/" + user.getPhone() + "/work/" + id + ".png";
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, key, imagePath, null);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, final CosXmlResult result) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Realm writes need a transaction here, and the Realm instance belongs to
                        // the main thread; the row takes the file's id, the current user, today's
                        // theme and the success time rather than the click time.
                        realm.beginTransaction();
                        WorksModelzz worksModelzz = realm.createObject(WorksModelzz.class);
                        worksModelzz.setId(id);
                        worksModelzz.setUserId(user.getId());
                        worksModelzz.setTheme(theme);
                        worksModelzz.setTime(System.currentTimeMillis());
                        // accessUrl is the object's address as reported in the upload result.
                        worksModelzz.setWorksUrl(result.accessUrl);
                        realm.commitTransaction();
                        activity.dismissProgressDlg();
                        activity.showShortToast("上传成功");
                        // The fragment's view may have been unbound while the upload ran, which
                        // leaves this field null.
                        if (customDrawViewZz != null) {
                            customDrawViewZz.clear();
                        }
                        // RxBus post takes the event and then the tag; "work" is the tag
                        // WorkzzFragment subscribes to, so its list reloads with the new row.
                        RxBus.getDefault().post("rxBus", "work");
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure leaves Realm untouched, and the PNG written by savePic stays
                        // on external storage.
                        activity.dismissProgressDlg();
                        activity.showShortToast("上传失败");
                    }
                });
            }
        });
    }

    /**
     * Renders the view into a bitmap of its current size and writes it as a PNG; returns the
     * absolute path, or an empty string on any exception.
     */
    private String savePic(View view, long id) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so the PNG is not transparent where nothing is drawn.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        String imagePath = "";
        try {
            // An unmounted state is turned into an exception, so the catch below handles it like a
            // write failure.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败");
            }
            File file = new File(Environment.getExternalStorageDirectory(), id + ".png");
            FileOutputStream fos = new FileOutputStream(file);
            // The path is set before writing, which is why the catch resets it.
            imagePath = file.getAbsolutePath();
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // Asks the media scanner to index the new file so it appears in galleries.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imagePath)));
        } catch (Exception e) {
            e.printStackTrace();
            LogZz.Ezz("exception:" + e.getMessage());
            imagePath = "";
        }
        return imagePath;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; nothing here cancels an upload in flight, so its callback
        // can later find the canvas null.
        unbinder.unbind();
    }
}
