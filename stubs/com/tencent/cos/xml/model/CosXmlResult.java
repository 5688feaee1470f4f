// Stand-in for Tencent COS's com.tencent.cos.xml.model.CosXmlResult: the address of the uploaded
// object (a file:// address in the local stand-in bucket).
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public String accessUrl;
}
