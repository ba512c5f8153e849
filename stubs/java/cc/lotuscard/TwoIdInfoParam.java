// Stand-in for the LotusCard ID card driver's TwoIdInfoParam (cc.lotuscard): the fields of a
// second-generation ID card as the card holds them: text in UTF-16LE (sex "1" male, "2" female;
// dates yyyyMMdd) and the photo as image bytes.
package cc.lotuscard;

public class TwoIdInfoParam {
    public byte[] arrTwoIdName;
    public byte[] arrTwoIdSex;
    public byte[] arrTwoIdNation;
    public byte[] arrTwoIdBirthday;
    public byte[] arrTwoIdAddress;
    public byte[] arrTwoIdNo;
    public byte[] arrTwoIdSignedDepartment;
    public byte[] arrTwoIdValidityPeriodBegin;
    public byte[] arrTwoIdValidityPeriodEnd;
    public byte[] arrTwoIdPhotoJpeg;
}
