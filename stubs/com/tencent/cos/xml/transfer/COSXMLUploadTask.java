// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.COSXMLUploadTask: copies the source file
// to its place in the local bucket and reports the file:// address, or the failure, to the listener.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * run copies the file in one step, replacing any earlier object, and reports only to the listener
 * set by then, if there is one. Unlike the real task, it has no progress listener and cannot be
 * paused or cancelled.
 */
public class COSXMLUploadTask {

    private final CosXmlRequest request;
    private final String srcPath;
    private final File target;
    private CosXmlResultListener listener;

    COSXMLUploadTask(String srcPath, File target) {
        this.request = new CosXmlRequest();
        this.srcPath = srcPath;
        this.target = target;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.listener = listener;
    }

    void run() {
        CosXmlResult result = null;
        CosXmlClientException error = null;
        try {
            File src = new File(srcPath == null ? "" : srcPath);
            if (!src.isFile() || !src.canRead()) {
                throw new IOException("Source file not readable: '" + srcPath + "'");
            }
            File dir = target.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            Files.copy(src.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            result = new CosXmlResult();
            result.accessUrl = "file://" + target.getAbsolutePath();
        } catch (IOException e) {
            error = new CosXmlClientException(e.getMessage(), e);
        }
        if (listener == null) {
            return;
        }
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, error, null);
        }
    }
}
