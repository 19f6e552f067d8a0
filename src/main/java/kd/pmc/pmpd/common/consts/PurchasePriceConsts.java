/*
 * Collects the form key, field keys and quote-result markers used with pmpd_purchaseprice; the
 * private constructor keeps it a pure constant holder.
 */
package kd.pmc.pmpd.common.consts;

/**
 * 数据常量
 */
public final class PurchasePriceConsts {
	public static final String FORM_PURCHASE_PRICE = "pmpd_purchaseprice";
	public static final String FIELD_CREATEORG = "createorg";
	public static final String FIELD_MATERIALID = "materialid";
	public static final String FIELD_CURRENCY = "currency";
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_DATASOURCE = "datasource";
	public static final String FIELD_PLANPRICE = "planprice";
	public static final String FIELD_LATESTPRICE = "latestprice";
	public static final String FIELD_MAXPRICE = "maxprice";
	public static final String FIELD_MINPRICE = "minprice";
	public static final String FIELD_AVGPRICE = "avgprice";
	public static final String FIELD_INQUIRYPRICE = "inquiryprice";
	public static final String FIELD_ESTPRICE = "estprice";
	public static final String QUOTE_POSITION = "headposition";
	/**
	 * Regex form of QUOTE_RESULT_SPLIT: each $ is escaped because a bare $ is an end anchor in
	 * Java regex, so String.split("$$") would not split on the literal text.
	 */
	public static final String QUOTE_RESULT_SPLIT_REGEX = "\\$\\$";
	/**
	 * Literal form for joining or searching; keep it in step with QUOTE_RESULT_SPLIT_REGEX above.
	 */
	public static final String QUOTE_RESULT_SPLIT = "$$";
	public static final String QUOTE_ISCOVER_KEY = "iscover";
	public static final String QUOTE_ISCOVER_VALUE_B = "B";
	public static final String QUOTE_SUCCESS_KEY = "success";
	public static final String QUOTE_PRICE_POSITION_KEY = "priceposition";
	public static final String QUOTE_HEADER_FLAG = "header";
	public static final String QUOTE_ENTRY_FLAG = "entry";
	public static final String QUOTE_RESULT_FLAG = "result";
	/**
	 * Private and empty so the class cannot be instantiated.
	 */
	private PurchasePriceConsts() {

	}
}
