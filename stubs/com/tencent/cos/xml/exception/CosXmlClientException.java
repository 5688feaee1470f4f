// Stand-in for Tencent COS's com.tencent.cos.xml.exception.CosXmlClientException: a failure on the
// client side (here: the source file could not be read or copied).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
