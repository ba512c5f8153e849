/*
 * Wraps one CardSDK instance taken in Bluetooth mode and forwards every call to it, so the wrapper
 * holds no state beyond that reference. The constructor must run first, since it hands the context
 * and handler to the SDK. A reader is registered by MAC address before card reads and unregistered
 * when done. Card reads return either the card text or the SDK error code as a string, and the SIM
 * and module queries pass straight through.
 */
package cn.com.ralvivan.mediator;

import android.content.Context;
import android.os.Handler;

import com.senter.readcard.openapi.CardSDK;

/**
 * 
 * 代表一个蓝牙外置读卡器
 *
 */
@Deprecated
public final class BluetoothReader {


    /**
     * Set once in the constructor, and every method below delegates to it.
     */
    private CardSDK cardSDK;


	/**
	 * The context and handler reach the SDK here, before any other call can use it.
	 */
	public BluetoothReader(Handler handler, Context mContext) {
		cardSDK = CardSDK.getInstance(CardSDK.Mode.BlueTooth);
		cardSDK.setContext(mContext);
		cardSDK.setHandler(handler);
	}


	public final boolean registerBlueCard(String Macaddress) {
		return cardSDK.registerBTCard(Macaddress);
	}

	public final String readCard_Sync() {
		CardSDK.IDCardResult idCardResult = cardSDK.readCard_Sync();
		// On success the card text is returned. Any other error becomes its code as decimal text,
		// so an error code of 5 comes back as "5", and callers must tell the two outcomes apart by
		// content, not by type.
		if (idCardResult.getError()==CardSDK.Error.success) {
			return idCardResult.getResult();

		} else {
			return String.valueOf(idCardResult.getError().getCode());
		}	}

	public final void readCard() {
		// no use
	}

	
	public final String getCardInfo() {
		// Gives exactly the value of readCard_Sync, including the error-code string on failure.
		return readCard_Sync();
	}
	
	
	public final void OnDestroy() {
		// no use
	}

	public final boolean unRegisterBlueCard() {
		return cardSDK.unRegisterCard();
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

	public final void setKey(String key) {
		cardSDK.setKey(key);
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
     * 获取IMSI号
     * @return 返回IMSI卡号 字符串
     */
	public final String readIMSI()
	{
		return cardSDK.readIMSI();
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
}
