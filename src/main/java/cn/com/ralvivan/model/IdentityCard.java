package cn.com.ralvivan.model;

/**
 * A plain holder with public fields and no checks. Array fields are held by reference, not copied.
 * Names such as ehtnic are public API, so renaming one breaks the code that reads it.
 */
public class IdentityCard {//接口返回结果

	/*
	 * 姓名
	 */
	public String name;
	/*
	 * ethnic
	 */
	public String ehtnic;
	/*
	 * 生日（YYYYMMDD）
	 */
	public String birthday;
	/*
	 * 性别
	 */
	public String gender;
	/*
	 * 地址
	 */
	public String address;
	/*
	 * 证号
	 */
	public String number;
	/*
	 * 发卡机关
	 */
	public String numberofissue;
	/*
	 * start
	 */
	public String startDate;
	/*
	 * end
	 */
	public String endDate;

	/*
	 * 头像数据(图片数据)
	 */
	public byte[] picture;
	
	/*
	 * pictureBase64
	 */
	public String pictureBase64;
	/*
	 * wlt头像数据
	 */
	public byte[] picwlt;
	public String checkcode;
	
	/*
	 * 英文名
	 */
	public String enname;
	public String type;
	/*
	 * Version
	 */
	public String version;
	/*
	 * DN
	 */
	public String DN;
	/*
	 * 护照号码
	 */
	public String passnumber;

	/**
	 * SignedBy
	 */
	public String signedBy;
	/**
	 * procId
	 * 办理手续编号
	 */
	public String procId;
	/**
	 * originalString
	 * 卡内的原始字符数据串
	 */
	public String originalString;
	/**
	 * originalBytes
	 * 卡内的原始二进制数据串
	 */
	public byte[] originalBytes;

	public String photoSign;
	public String SAMID;

	/**
	 *
	 * 时间标签(YYYYMMddHHmmss)
	 */
	public String TimeTag;
	public String UID;
	/**
	 *
	 * 签名字符串
	 */
	public String SignStr;
	/**
	 * 用户身份识别码
	 */
	public String Uuid;
	/**
	 * 用户指纹数据
	 */
	public byte[] Fingerprint;


}
