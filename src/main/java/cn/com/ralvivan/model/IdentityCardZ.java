package cn.com.ralvivan.model;

/**
 * Holds the same kind of result as IdentityCard under different names (ethnicity, birth, cardNo,
 * avatar, dn) and a single period instead of start and end dates. Nothing here converts between
 * the two.
 */
public class IdentityCardZ {//接口返回结果

	/*
	 * 姓名
	 */
	public String name;
	/*
	 * ethnic
	 */
	public String ethnicity;
	/*
	 * 生日（YYYYMMDD）
	 */
	public String birth;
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
	public String cardNo;
	/*
	 * authority	签发机关
	 * 发卡机关
	 */
	public String authority;
	/**
	 * A separate field from authority. Nothing here keeps the two in sync.
	 */
	public String numberofissue;
	/*
	 * 有效期
	 */
	public String period;


	/**
	 * 照片数据
	 * */
	public byte[] avatar;
	
	/**
	 * pictureBase64
	 * */
	public String pictureBase64;
	/**
	 * wlt照片数据
	 * */
	public byte[] picwlt;
	/*
	 * 验证码
	 */
	public String checkcode;

	/*
	 * 英文名
	 */
	public String enname;
	/*
	 * 证件类别
	 */
	public String type;
	/*
	 * 版本号（结构类别）
	 */
	public String version;
	/*
	 * 证书
	 */
	public String dn;
	/*
	 * 护照号码
	 */
	public String passnumber;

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
	 * 签名字符串
	 */
	public String SignStr;

	public String Uuid;
	/**
	 * 用户指纹数据
	 */
	public byte[] Fingerprint;


}
