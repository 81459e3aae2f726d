package pdfreader.pdfeditor.pdf.viewer.model.bean;

import lombok.Data;

/**
 * Prices are plain strings, so no numeric parsing or formatting happens in this bean.
 */
@Data
public class VipFeeBean {
    private String vipFee;//当前 Vip 价格
    private String vipTermOfValidity;//会员有效期
    private String originalPrice;//原价
    //平均价
    private String averagePrice;

}
