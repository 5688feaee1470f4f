// Stand-in for Tencent COS's com.tencent.cos.xml.CosXmlSimpleService: keeps the Context whose files
// directory holds the local buckets that the stand-in TransferManager uploads into.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;

public class CosXmlSimpleService {

    private final Context context;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config,
                               ShortTimeCredentialProvider credentialProvider) {
        this.context = context;
    }

    /** The local folder standing in for the bucket: <filesDir>/cos/<bucket>. */
    public File bucketDir(String bucket) {
        return new File(new File(context.getFilesDir(), "cos"), bucket);
    }
}
