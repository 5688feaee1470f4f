// Stand-in for Tencent COS's com.tencent.cos.xml.exception.CosXmlServiceException: a failure
// reported by the service (the local stand-in never produces one).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
