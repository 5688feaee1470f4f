// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.TransferManager: upload() copies the file
// into the service's local bucket folder; the copy runs later on the main looper, so the caller
// can set its listener first.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.io.File;

public class TransferManager {

    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        final COSXMLUploadTask task =
                new COSXMLUploadTask(srcPath, new File(service.bucketDir(bucket), cosPath));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
        return task;
    }
}
