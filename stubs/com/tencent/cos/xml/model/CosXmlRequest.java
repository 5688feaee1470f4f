// Stand-in for Tencent COS's com.tencent.cos.xml.model.CosXmlRequest: the request handed back to a
// result listener (the app reads nothing from it).
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
