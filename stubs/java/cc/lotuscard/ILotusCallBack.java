// Stand-in for the LotusCard ID card driver's ILotusCallBack (cc.lotuscard): how the driver reaches
// the card (through an NFC object) and the reader (raw reads and writes).
package cc.lotuscard;

public interface ILotusCallBack {
    boolean callBackExtendIdDeviceProcess(Object nfc, byte[] cmd);

    boolean callBackReadWriteProcess(long timeout, boolean inTransfer, byte[] cmd);
}
