/*
 * Plain holder of twenty-one text values, each with a getter and a setter and no logic. Every
 * field starts as "", so a getter returns "" until a setter runs, and returns null only if a
 * setter was given null. Unlike the other models in this package, it is neither Parcelable nor
 * annotated for Gson. All values are Strings, including the count fields, so callers format
 * numbers themselves.
 */
package ralroren.sytaro.network.model;

public class TagManagerItem {



    /**
     * Initialised to "" so reads before any set never return null.
     */
    private String cnewstype="";
    private String cauthor="";
    private String ccat1="";
    private String ccat2="";
    private String ccat3="";
    private String csubdom="";
    private String ctitle="";
    private String cnewsid="";
    private String cpublishdate="";
    private String cpublishtime="";
    private String ctag="";
    private String cfromURL="";
    private String cpagetype="";
    private String cbrand="";
    /**
     * Counts are stored as text; nothing here parses or checks that they are numeric.
     */
    private String cfotocount="";
    private String cfoto="";
    private String cvideocount="";
    private String cvideo="";
    private String cparagraph="";
    private String ccharactercount="";
    private String ceditor="";



    public String getCauthor() {
        return cauthor;
    }

    public String getCbrand() {
        return cbrand;
    }

    public String getCcat1() {
        return ccat1;
    }

    public String getCcat2() {
        return ccat2;
    }

    public String getCcat3() {
        return ccat3;
    }

    public String getCcharactercount() {
        return ccharactercount;
    }

    public String getCeditor() {
        return ceditor;
    }

    public String getCfoto() {
        return cfoto;
    }

    public String getCfotocount() {
        return cfotocount;
    }

    public String getCfromURL() {
        return cfromURL;
    }

    public String getCnewsid() {
        return cnewsid;
    }

    public String getCnewstype() {
        return cnewstype;
    }

    public String getCpagetype() {
        return cpagetype;
    }

    public String getCparagraph() {
        return cparagraph;
    }

    public String getCpublishdate() {
        return cpublishdate;
    }

    public String getCpublishtime() {
        return cpublishtime;
    }

    public String getCsubdom() {
        return csubdom;
    }

    public String getCtag() {
        return ctag;
    }

    public String getCtitle() {
        return ctitle;
    }

    public String getCvideo() {
        return cvideo;
    }

    public String getCvideocount() {
        return cvideocount;
    }



    /**
     * Setters store the value as given, with no trimming, validation or null replacement, so a
     * null here bypasses the "" default.
     */
    public void setCauthor(String cauthor) {
        this.cauthor = cauthor;
    }

    public void setCbrand(String cbrand) {
        this.cbrand = cbrand;
    }

    public void setCcat1(String ccat1) {
        this.ccat1 = ccat1;
    }

    public void setCcat2(String ccat2) {
        this.ccat2 = ccat2;
    }

    public void setCcat3(String ccat3) {
        this.ccat3 = ccat3;
    }

    public void setCcharactercount(String ccharactercount) {
        this.ccharactercount = ccharactercount;
    }

    public void setCeditor(String ceditor) {
        this.ceditor = ceditor;
    }

    public void setCfoto(String cfoto) {
        this.cfoto = cfoto;
    }

    public void setCfotocount(String cfotocount) {
        this.cfotocount = cfotocount;
    }

    public void setCfromURL(String cfromURL) {
        this.cfromURL = cfromURL;
    }

    public void setCnewsid(String cnewsid) {
        this.cnewsid = cnewsid;
    }

    /**
     * Assignments are independent: setting one field never changes another, and the calls can
     * happen in any order.
     */
    public void setCnewstype(String cnewstype) {
        this.cnewstype = cnewstype;
    }

    public void setCpagetype(String cpagetype) {
        this.cpagetype = cpagetype;
    }

    public void setCparagraph(String cparagraph) {
        this.cparagraph = cparagraph;
    }

    public void setCpublishdate(String cpublishdate) {
        this.cpublishdate = cpublishdate;
    }

    public void setCpublishtime(String cpublishtime) {
        this.cpublishtime = cpublishtime;
    }

    public void setCsubdom(String csubdom) {
        this.csubdom = csubdom;
    }

    public void setCtag(String ctag) {
        this.ctag = ctag;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public void setCvideo(String cvideo) {
        this.cvideo = cvideo;
    }

    public void setCvideocount(String cvideocount) {
        this.cvideocount = cvideocount;
    }
}
