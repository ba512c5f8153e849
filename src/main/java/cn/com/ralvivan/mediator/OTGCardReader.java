/*
 * Wraps a CardSDK instance created in OTG mode for a USB card reader, forwarding each call and
 * keeping no state beyond that reference. After construction the reader is registered with
 * registerOTGCard. After that, identity-card reads and the SIM and module queries go straight to
 * the SDK.
 */
package cn.com.ralvivan.mediator;

import android.content.Context;
import android.os.Handler;

import com.senter.readcard.openapi.CardSDK;

/**
 * 
 * 代表一个USB_OTG外置读卡器
 *
 */
@Deprecated
public final class OTGCardReader {


    private CardSDK cardSDK;


	/**
	 * The context and handler are handed to the SDK here, before registration or any read.
	 */
	public OTGCardReader(Handler handler, Context mContext) {
		cardSDK = CardSDK.getInstance(CardSDK.Mode.OTG);
		cardSDK.setContext(mContext);
		cardSDK.setHandler(handler);
	}
	
	//OTG
	public final synchronized boolean registerOTGCard()
	{
		// Synchronized on this reader, so concurrent registration calls run one after another.
		return cardSDK.registerOTGCard();
	}
	
	public final String getCardInfo() {
		// Returns exactly what readCard_Sync returns.
		return  readCard_Sync();

	}

	public final int getServerPort() {
		return cardSDK.getServerPort();
	}

	public final void setServerPort(int port) {
		cardSDK.setServerPort(port);
	}

	public final String getServerAddress() {
		return cardSDK.getServerAddress();
	}

	public final void setServerAddress(String address) {
		cardSDK.setServerAddress(address);
	}

	public final String readCard_Sync() {
		CardSDK.IDCardResult idCardResult = cardSDK.readCard_Sync();
		// On success the card text is returned. Otherwise the error code comes back as decimal
		// text, so code 7 becomes "7", and callers tell the outcomes apart by content, not by
		// type.
		if (idCardResult.getError()==CardSDK.Error.success) {
			return idCardResult.getResult();

		} else {
			return String.valueOf(idCardResult.getError().getCode());
		}
	}

	/**
	 * 
	 * @param authCode
	 * 验证码
	 */
	public final void setKey(String authCode) {
		cardSDK.setKey(authCode);
	}
	

	
	
	//=======================================================以下部分为读SIM卡操作
	
	/**
     * 获取SIM卡号    
     * @param iccidBytes 卡号数据 格式为HEXBytes
     * @return   返回0成功，小于0为错误码
     */
	public final int readSimICCID(byte[] iccidBytes)
	{
		return cardSDK.readSimICCID(iccidBytes);
	}
	
	
	/**
     * 写入sim数据
     * @param simID SIM的ID
     * @param value 写入的数据,以字符串型写入
     * @return  0成功 返回负数为错误
     */
	public final int writeSimCard(String simID,String value)
	{
		return cardSDK.writeSimCard(simID,value);
	}
	
	/**
     * 透传读sim卡或者透传写sim卡指令接口
     * @param CommandStr 16进制格式的指令字符串
     * @return  返回的指令字符串
     */
	public final String TransmitCard(String CommandStr)
	{
		// The command string goes to the SDK unchanged, and this wrapper adds no framing or
		// checks.
		return cardSDK.transmitCard(CommandStr);
	}
	
	/**
     * 初始化sim卡
     * @return 初始化失败返回 false
     */
	public final boolean SimInit()
	{
		return cardSDK.simInit();
	}
	
	
	
	/**
     * 获取证卡序列号
     * @return 返回16进制格式证卡序列号
     */
	public final String getSerialNumber()
	{
		return cardSDK.getSerialNumber();
	}

	
	/**
     * 返回证卡的AID信息
     * @return 返回AID信息
     */
	public final String getCardAID()
	{
		return cardSDK.getCardAID();
	}

	/**
     * 返回通道电压值
     * @return 电压值
     */
	public final float getVoltage()
	{
		return cardSDK.getVoltage();
	}
	
	/**
     * 返回二代证模块的版本 及build时间
     * @return 返回信息
     */
	public final String getVersion()
	{
		return cardSDK.getVersion();
	}


	public final void OnDestroy() {
	}

	public final void readCard() {
	}
	

}
