/*
 * Lets the stored user draw on a CustomDrawView with a chosen color and stroke width, give the
 * drawing a theme, and upload it. On finish, the theme must not be blank and the canvas not empty.
 * The view is then rendered to a white-backed bitmap, written as a PNG to external storage and
 * handed to the COS transfer manager under a key built from the user's phone and a millisecond id.
 * When the upload succeeds, a WorksModelzz row with that id, the user id, the theme, the time and
 * the returned URL is written to Realm, an RxBus event is posted and the screen closes. If the
 * upload fails, the screen stays open.
 */
package com.obnolia.ja74hh.activityzz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;
import com.obnolia.ja74hh.utilzz.LogZz;
import com.obnolia.ja74hh.viewzz.CustomDrawView;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;

public class ModifyDetailActivity extends BasezzActivity {
    @BindView(R.id.backTextZz)
    TextView backTextZz;
    @BindView(R.id.finishTextzz)
    TextView finishTextzz;
    @BindView(R.id.customDrawViewZz)
    CustomDrawView customDrawViewZz;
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
    @BindView(R.id.themeEditZz)
    EditText themeEditZz;
    /**
     * The Realm row with user == true, loaded in initUpload. Only its phone is read here, to build
     * the upload key.
     */
    private UserzzModel user;

    /**
     * Built once in initUpload and reused for every upload from this screen.
     */
    private TransferManager transferManager;

    /**
     * Holds the latest upload task and is replaced each time a saved file is handed to the
     * transfer manager.
     */
    private COSXMLUploadTask cosxmlUploadTask;

    private String region = "ap-guangzhou"; //Bucket 所在的区域

    private String secretId = "YOUR_SECRET_ID";

    private String secretKey = "YOUR_SECRET_KEY";

    private String bucket = "YOUR_BUCKET"; //桶名

    /**
     * Opened when the activity object is constructed, on the thread that creates it, and closed in
     * onDestroy. Objects read from it belong to that thread.
     */
    private Realm realm = Realm.getDefaultInstance();

    public static void jump(Context context) {
        context.startActivity(new Intent(context, ModifyDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_detail);
        ButterKnife.bind(this);
        initUpload();
    }

    /**
     * Must run before any upload, because savePic reads both user and transferManager. The service
     * uses HTTPS with debug logging on, and signs requests from secretId and secretKey through a
     * short-time credential provider.
     */
    private void initUpload() {
        user = realm.where(UserzzModel.class).equalTo("user",true).findFirst();
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .setDebuggable(true)
                .builder();
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, 300);
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(this, cosXmlServiceConfig, credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    @OnClick({R.id.backTextZz, R.id.deleteTextZz, R.id.finishTextzz,R.id.lastStepTextZz,
            R.id.color1,R.id.color2,R.id.color3,R.id.color4,R.id.color5,
            R.id.size1,R.id.size2,R.id.size3,R.id.size4,R.id.size5})
    public void onViewClicked(View view) {
        // The color buttons map to five fixed colors, and the size buttons map to stroke widths
        // from 5 to 25 in steps of 5.
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
            case R.id.deleteTextZz:
                customDrawViewZz.clear();
                break;
            case R.id.finishTextzz:
                // The theme is trimmed, so a theme made only of spaces counts as empty. The
                // blank-canvas check below runs only after this one passes.
                if (themeEditZz.getText().toString().trim().equals("")) {
                    showShortToast("请输入主题");
                    return;
                }
                if(customDrawViewZz.blank()) {
                    showShortToast("不能上传空白！");
                    return;
                }
                showProgressDlg();
               savePic(customDrawViewZz);
                break;
            case R.id.lastStepTextZz:
                customDrawViewZz.revert();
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
            case R.id.size1:
                customDrawViewZz.setStrokeWidth(5);
                break;
            case R.id.size2:
                customDrawViewZz.setStrokeWidth(10);
                break;
            case R.id.size3:
                customDrawViewZz.setStrokeWidth(15);
                break;
            case R.id.size4:
                customDrawViewZz.setStrokeWidth(20);
                break;
            case R.id.size5:
                customDrawViewZz.setStrokeWidth(25);
                break;
        }
    }

    /**
     * Renders the view, saves it as a PNG file, then starts the upload. Results come back through
     * the listener, which either writes the row and closes the screen or reports the failure.
     */
    private void savePic(View view) {
        showProgressDlg();
        // 获得Bitmap
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Get the bitmap with white background.
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = loadBitmapFromView(view);
        // The path is "" if storage is not mounted or the write throws, and then nothing is
        // uploaded.
        String imagePath = "";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断SD卡是否已挂载
                String storage = Environment.getExternalStorageDirectory().toString();
                // The file is placed in the root of external storage and named after the current
                // time in milliseconds with a .png suffix.
                File file = new File(storage, System.currentTimeMillis() + ".png");
                FileOutputStream fos = new FileOutputStream(file); // 相应的文件目录
                imagePath = file.getAbsolutePath();
                // compress方法将bitmap以PNG格式写入文件
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imagePath));
                sendBroadcast(intent); // 保存完毕后发送广播以通知图库更新
            } else { // SD卡未挂载

                // Throwing here lands in the catch below, which logs the error and leaves the path
                // empty.
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogZz.Ezz("exception:" + e.getMessage());
            //如果抛出异常说明文件没有创建成功
            imagePath = "";
        }
        LogZz.Ezz("imagePath:" + imagePath);
        // 释放
        view.destroyDrawingCache();
        // The dialog stays up until the upload ends, so finish can't start a second one.
        if (imagePath.equals("")) {
            dismissProgressDlg();
            showShortToast("保存失败");
            return;
        }
        // This id names the object in the key and also becomes the row's id. It is final so the
        // callback can read it. For phone p and id n, the key is 100-74/p/work/n.png.
        final long id = System.currentTimeMillis();
        String key = "100-74/" + user.getPhone() + "/work/" + id + ".png"; //对象在存储桶中的位置
        cosxmlUploadTask = transferManager.upload(bucket, key, imagePath, null);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // UI work below goes through runOnUiThread, so this callback is not assumed to be
                // on the main thread. Realm instances are confined to their thread, so a new one
                // is opened here and closed once the row is written.
                Realm realm = Realm.getDefaultInstance();
                // The user is looked up again in this Realm instance rather than reusing the
                // field, because a Realm object belongs to the instance that loaded it.
                UserzzModel userzzModel = realm.where(UserzzModel.class).equalTo("user",true).findFirst();
                realm.beginTransaction();
                WorksModelzz worksModelzz = realm.createObject(WorksModelzz.class);
                worksModelzz.setId(id);
                worksModelzz.setUserId(userzzModel.getId());
                worksModelzz.setTheme(themeEditZz.getText().toString().trim());
                worksModelzz.setTime(System.currentTimeMillis());
                // The row stores the URL returned by the upload result, not the local file path.
                worksModelzz.setWorksUrl(result.accessUrl);
                realm.commitTransaction();
                realm.close();
                // The toast, the event, dismissing the dialog and finish all run together on the
                // UI thread, after the row has been committed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showShortToast("上传成功");
                        RxBus.getDefault().post("rxBus","work");
                        dismissProgressDlg();
                        finish();
                    }
                });
                LogZz.Ezz(result.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // On failure the dialog is dismissed and the failure shown. The screen stays open
                // and no row is written.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDlg();
                        showShortToast("上传失败");
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance opened with the activity, after the superclass teardown.
        realm.close();
    }

    /**
     * 把视图转bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        // The view must already be laid out. A width or height of 0 makes createBitmap throw.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The canvas is filled with white first, so transparent parts of the drawing come out
        // white in the PNG.
        c.drawColor(Color.WHITE);
        // The view is laid out again at its own size with its top-left at 0, 0 before it draws
        // itself onto the canvas.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}
