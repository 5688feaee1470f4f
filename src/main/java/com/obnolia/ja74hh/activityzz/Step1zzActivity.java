/*
 * Drawing step where the user sketches on a CustomDrawView, saves the drawing as a PNG and uploads
 * it to COS before moving on to Step2zzActivity. Buttons set the stroke width and color, or undo
 * and clear strokes, and "next" asks for storage permissions before calling savePic. savePic
 * renders the view onto a white bitmap, writes it to external storage, asks the media scanner to
 * index it and uploads it under a path built from the phone extra and id. A successful upload
 * stores the returned URL in a HeadUrlModelzz record and starts Step2zzActivity for a result. That
 * result may hand back a new id or tell this screen to finish.
 */
package com.obnolia.ja74hh.activityzz;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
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
import com.obnolia.ja74hh.modelzz.HeadUrlModelzz;
import com.obnolia.ja74hh.utilzz.LogZz;
import com.obnolia.ja74hh.viewzz.CustomDrawView;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;

import rx.functions.Action1;

public class Step1zzActivity extends BasezzActivity {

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
    @BindView(R.id.customDrawViewZz)
    CustomDrawView customDrawViewZz;
    @BindView(R.id.nextTextZz)
    TextView nextTextZz;

    /**
     * Opened in initViewzz and closed in onDestroy. savePic uses it to count stored HeadUrlModelzz
     * records when choosing an id.
     */
    private Realm realm;
    /**
     * Built once in initViewzz, so it must exist before savePic runs.
     */
    private TransferManager transferManager;
    /**
     * Holds the most recent upload task and is replaced on each save.
     */
    private COSXMLUploadTask cosxmlUploadTask;

    /**
     * Read from the "phone" intent extra and used as a path segment. If the extra is absent,
     * getStringExtra returns null and the concatenated path contains the text "null".
     */
    private String phone = "";
    /**
     * -1 means no id has been chosen yet. savePic sets it to the current count of HeadUrlModelzz
     * records, and onActivityResult can replace it with the id Step2zzActivity returns.
     */
    private long id = -1L;


    /**
     * Region passed to the COS service config in initViewzz.
     */
    private String region = "ap-guangzhou";
    private String secretId = "YOUR_SECRET_ID";
    private String secretKey = "YOUR_SECRET_KEY";

    /**
     * Bucket name passed to every upload call in savePic.
     */
    private String bucket = "YOUR_BUCKET_APPID";

    /**
     * Starts this screen with the phone extra that initViewzz reads back.
     */
    public static void jump(Context context, String phone) {
        Intent intent = new Intent(context, Step1zzActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceStateZz) {
        super.onCreate(savedInstanceStateZz);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_step1);
        ButterKnife.bind(this);
        initViewzz();
    }

    /**
     * Builds the upload chain in order: an HTTPS service config for the region, a credential
     * provider given 300 as its key duration, the service built from both, then the
     * TransferManager with default transfer settings.
     */
    private void initViewzz() {
        phone = getIntent().getStringExtra("phone");
        realm = Realm.getDefaultInstance();
        /** 配置COS服务  **/
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .setDebuggable(true)
                .builder();
        /** 初始化密钥对象 **/
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, 300);
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(this, cosXmlServiceConfig, credentialProvider);
        /** 配置传输服务,直接采用默认配置即可 **/
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        /** 初始化传输管理器 **/
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    /**
     * Each size button sets a stroke width from 5 to 25 in steps of 5 (size3 gives 15). Each color
     * button sets one color, lastStep reverts the last stroke and delete clears the canvas.
     */
    @OnClick({R.id.size1, R.id.size2, R.id.size3, R.id.size4, R.id.size5, R.id.nextTextZz, R.id.lastStepTextZz, R.id.deleteTextZz, R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.nextTextZz:
                // savePic runs only after both storage permissions are granted, since the file is
                // written to external storage.
                RxPermissions.getInstance(Step1zzActivity.this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    savePic(customDrawViewZz);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Runs on the main thread from the permission callback. Any failure to write the file ends
     * here with a toast; otherwise the upload listener decides what happens next.
     */
    private void savePic(View view) {
        showProgressDlg();
        String fileName;
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = loadBitmapFromView(view);
        // fileName is set only after the output stream opens. If storage is not mounted or the
        // write fails, it is empty.
        fileName = "";
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败");
            }
            File storageDir = Environment.getExternalStorageDirectory();
            // Naming the file after the current time in milliseconds gives each save its own file
            // instead of overwriting the last one.
            File pictureFile = new File(storageDir, System.currentTimeMillis() + ".png");
            FileOutputStream fos = new FileOutputStream(pictureFile);
            fileName = pictureFile.getAbsolutePath();
            // PNG is lossless, so Android ignores the quality value 90 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            /** 其次把文件插入到系统图库 **/
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
        } catch (Exception e) {
            // Every failure, including the unmounted-storage exception thrown above, resets
            // fileName so the empty-name check below reports it.
            e.printStackTrace();
            LogZz.Ezz("exception:" + e.getMessage());
            fileName = "";
        }
        LogZz.Ezz("imagePath:" + fileName);
        view.destroyDrawingCache();
        // Without a saved file there is nothing to upload. Otherwise the dialog stays up until the
        // upload ends, so "next" can't start a second one.
        if (fileName.equals("")) {
            dismissProgressDlg();
            showShortToast("保存失败");
            return;
        }
        // The id is chosen once per activity instance. For example, with 2 records stored, id
        // becomes 2 and later saves reuse 2 unless onActivityResult changes it.
        if (id == -1) {
            id = realm.where(HeadUrlModelzz.class).findAll().size();
        }
        // For phone "abc" and id 2 this gives "100-74/abc/head/2.png", so a repeated save with the
        // same id targets the same object path.
        String cosPath = "100-74/" + phone + "/head/" + id + ".png";
        cosxmlUploadTask = transferManager.upload(bucket, cosPath, fileName, null);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                dismissProgressDlg();
                // The write runs on Realm's background transaction thread. A record is created
                // only when none exists for this id, so a repeated upload with the same id keeps
                // the first stored URL. The instance opened here only starts it and is closed.
                Realm callbackRealm = Realm.getDefaultInstance();
                callbackRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        HeadUrlModelzz headUrl = realm.where(HeadUrlModelzz.class)
                                .equalTo("id", id)
                                .findFirst();
                        if (headUrl == null) {
                            headUrl = realm.createObject(HeadUrlModelzz.class);
                            headUrl.setId(id);
                            headUrl.setHeadUrl(result.accessUrl);
                        }
                        // Request code 1 is the value onActivityResult checks. The same id and
                        // phone are passed on so Step2zzActivity refers to the record written
                        // here.
                        Intent intent = new Intent(Step1zzActivity.this, Step2zzActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("phone", phone);
                        startActivityForResult(intent, 1);
                    }
                });
                callbackRealm.close();
                // Logs the access URL returned by the upload.
                LogZz.Ezz(result.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                /** 失败,可查看 CosXmlClientException 或 CosXmlServiceException **/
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

    /**
     * 把View对象转换成bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        int width = v.getWidth();
        int height = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 **/
        v.layout(0, 0, width, height);
        v.draw(c);
        return bmp;
    }

    /**
     * Closes the Realm opened in initViewzz. The upload callback uses its own instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Handles only request code 1 with RESULT_OK. A returned id replaces the current one, and a
     * missing id gives -1, so the next save counts the records again. A true "finish" extra closes
     * this screen as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            id = data.getLongExtra("id", -1);
            boolean finish = data.getBooleanExtra("finish", false);
            if (finish) {
                finish();
            }
        }
    }
}
