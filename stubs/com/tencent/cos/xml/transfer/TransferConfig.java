// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.TransferConfig: the default transfer
// settings (the local stand-in copies files whole).
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
