/*
 * Builds and parses the XML of an app-sync exchange: it reads incoming sync requests and remote
 * replies, builds the outgoing request, response and audit-result documents, and posts XML over
 * HTTP. All parsing goes through parseXml, which turns off external entities and DTD loading
 * before reading. Each builder pretty-prints its dom4j document as UTF-8 into a string, printing
 * any write error and returning whatever text was written.
 */
package cn.egame.global.utils;

import cn.egame.global.bean.FeeProduct;
import cn.egame.global.bean.SyncAppInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class AppXMLUtil {
	private static String XML_ENCODING = "UTF-8";
	private static String SYNC_RESULT_HEAD = "ChannelResponse";
	private static String SYNC_SIKAI_HEAD = "ChargeRequest";
	private static String SYNC_SIKAI_CODE = "resCode";
	private static String SYNC_SIKAI_KEY = "resKey";
	private static String SYNC_SIKAI_AUDITSTATUS = "auditStatus";
	private static String SYNC_RESULT_CODE = "RspCode";
	private static String SYNC_RESULT_CODE_DESC = "RspDesc";
	private static String SYNC_RESULT_FEE_URL = "XmlRes";
	
	private static String XML_ELEMENT_DEV_CODE = "DevCode";
	private static String XML_ELEMENT_PACKAGE_NAME = "PackageName";
	
	private static String XML_REQUEST_HEAD = "ChannelRequest";
	
	private static String XML_ELEMENT_CHANNEL_CODE = "ChannelCode";
	private static String XML_ELEMENT_NAME = "Name";
	private static String XML_ELEMENT_APP_NAME = "DevName";
	private static String XML_ELEMENT_PUSHCHANNEL= "PushChannel";
	private static String XML_ELEMENT_LIST_NODE = "Products";
    private static String XML_ELEMENT_LIST_NODE_ROOT = "Product";
    private static String XML_ELEMENT_LIST_NODE_PRODUCTNAME = "ProductName";
    private static String XML_ELEMENT_LIST_NODE_FEE = "Fee";
    private static String XML_ELEMENT_LIST_NODE_ALIASPAYCODE = "AliasPaycode";
    private static String XML_ELEMENT_LIST_NODE_REMARKPAYCODE = "RemarkPaycode";
    
    /**
     * RES_CODE_PACKAGE_NAME_NULL and RES_CODE_PUSH_CHANNEL_NOT_EXISTS share the value -3, so the
     * code alone cannot tell those two cases apart.
     */
    public static String RES_CODE_SUCCESS = "0";        //请求成功
    public static String RES_CODE_UNVALID = "-1";       //devCode与密钥不匹配
    public static String RES_CODE_CHANNEL_NOT_EXISTS = "-2";      //渠道不存在
    public static String RES_CODE_PACKAGE_NAME_NULL = "-3";      //packageName错误
    public static String RES_CODE_PUSH_CHANNEL_NOT_EXISTS = "-3"; //pushChannel为空或者错误
    public static String RES_CODE_FEE_ERROR = "-4";     //计费点为空或者付费类型错误  
    public static String RES_CODE_OTHER = "-5";//其他错误
	
	// 解析外部XML，禁止加载外部实体
	private static Document parseXml(String text) throws Exception{
		SAXReader reader = new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// Reading from a StringReader takes the text as already decoded, so the encoding named in
		// its XML declaration is not used to decode bytes.
		return reader.read(new StringReader(text));
	}
	
	public static SyncAppInfo parseAppSyncReq(String requestContent) throws Exception{
		Document document = parseXml(requestContent);
		Element root = document.getRootElement();
		SyncAppInfo syncAppInfo = new SyncAppInfo();
		// A missing child element leaves its field null, since elementTextTrim returns null for an
		// absent element; DevCode is stored as the cp code.
		syncAppInfo.setCpCode(root.elementTextTrim(XML_ELEMENT_DEV_CODE));
		syncAppInfo.setName(root.elementTextTrim(XML_ELEMENT_NAME));
		syncAppInfo.setDevName(root.elementTextTrim(XML_ELEMENT_APP_NAME));
		syncAppInfo.setPackageName(root.elementTextTrim(XML_ELEMENT_PACKAGE_NAME));
		
		// The Products element is required: without it subRoot is null and the iteration throws
		// NullPointerException. Each Product must carry integer Fee text, or parseInt throws
		// NumberFormatException.
		Element subRoot = root.element(XML_ELEMENT_LIST_NODE);
		List<FeeProduct> feeProductList = new ArrayList<FeeProduct>();
		FeeProduct fee = null;
		Iterator<Element> iterator = subRoot.elementIterator(XML_ELEMENT_LIST_NODE_ROOT);
		while(iterator.hasNext()){
			Element itemEle = iterator.next();
			fee = new FeeProduct();
			fee.setProductName(itemEle.elementTextTrim(XML_ELEMENT_LIST_NODE_PRODUCTNAME));
			fee.setAliasPaycode(itemEle.elementTextTrim(XML_ELEMENT_LIST_NODE_ALIASPAYCODE));
			fee.setFee(Integer.parseInt(itemEle.elementTextTrim(XML_ELEMENT_LIST_NODE_FEE)));
			fee.setRemarkPaycode(itemEle.elementTextTrim(XML_ELEMENT_LIST_NODE_REMARKPAYCODE));
			feeProductList.add(fee);
		}
		syncAppInfo.setFeeProduct(feeProductList);
		return syncAppInfo;
	}
	
	public static String[] parseAppSyncResult(String responseContent) throws Exception{
		// The order is code, XmlRes, RspDesc, which differs from the code, description, URL order
		// that response2MM reads from its argument.
		String[] result = new String[3];
		Document document = parseXml(responseContent);
		Element root = document.getRootElement();
		result[0] = root.elementTextTrim(SYNC_RESULT_CODE);
		result[1] = root.elementTextTrim(SYNC_RESULT_FEE_URL);
		result[2] = root.elementTextTrim(SYNC_RESULT_CODE_DESC);
		return result;
	}
	
	/**
	 * Plain values use addText, while names and pay codes go in CDATA, so markup characters in
	 * them need no escaping. getFeeProduct must not return null, because the for-each loop
	 * dereferences it.
	 */
	public static String createAppSyncXml2MM(SyncAppInfo syncAppInfo){
		Document document = DocumentHelper.createDocument();
		Element root = document.addElement(XML_REQUEST_HEAD);
		
		Element channelCode = root.addElement(XML_ELEMENT_CHANNEL_CODE);
		channelCode.addText(syncAppInfo.getChannelCode());
		
		Element name = root.addElement(XML_ELEMENT_NAME);
		name.addCDATA(syncAppInfo.getName());
		
		Element devName = root.addElement(XML_ELEMENT_APP_NAME);
		devName.addCDATA(syncAppInfo.getDevName());
		
		Element pushChannel = root.addElement(XML_ELEMENT_PUSHCHANNEL);
		pushChannel.addText(syncAppInfo.getPushChannel());
		
		Element products = root.addElement(XML_ELEMENT_LIST_NODE);
		
		for (FeeProduct feeProduct : syncAppInfo.getFeeProduct()) {
			Element product = products.addElement(XML_ELEMENT_LIST_NODE_ROOT);
			
			Element productName = product.addElement(XML_ELEMENT_LIST_NODE_PRODUCTNAME);
			productName.addCDATA(feeProduct.getProductName());
			
			Element fee = product.addElement(XML_ELEMENT_LIST_NODE_FEE);
			fee.addText(String.valueOf(feeProduct.getFee()));
			
			Element aliasPayCode = product.addElement(XML_ELEMENT_LIST_NODE_ALIASPAYCODE);
			aliasPayCode.addCDATA(feeProduct.getAliasPaycode());
			
			Element remarkPayCode = product.addElement(XML_ELEMENT_LIST_NODE_REMARKPAYCODE);
			remarkPayCode.addCDATA(feeProduct.getRemarkPaycode());
			
		}
		
		StringWriter strWtr = new StringWriter();
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setEncoding(XML_ENCODING); // utf-8
		XMLWriter xmlWriter = new XMLWriter(strWtr, format);
		try {
			xmlWriter.write(document);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strWtr.toString();
	}
	
	public static String sendAppXML2MM(String urlStr,String sendXml) throws Exception{
		StringBuffer resultResponse = new StringBuffer(); 
		OutputStreamWriter out = null;
		BufferedReader br = null;
		try {
			// URL 指向要访问的地址
			URL url = new URL(urlStr);
			// URLConnection 链接指定的URL
			URLConnection con = url.openConnection();
			// Only the connect timeout is set, to 30 seconds; setDoOutput makes an HTTP
			// URLConnection send a POST.
			con.setConnectTimeout(30000);
			// 设置是否向HttpURLConnection输出
			con.setDoOutput(true);
			con.setRequestProperty("Pragma", "no-cache");
			con.setRequestProperty("Cache-Control", "no-cache");
			con.setRequestProperty("Content-Type", "text/xml");
			
			
			
			out = new OutputStreamWriter(con
					.getOutputStream(), XML_ENCODING);
			// The body is written as UTF-8, the encoding the XML declares.
			out.write(sendXml);
			// Closing the writer ends the request body before the reply is read; the finally block
			// closes it again, which closeQuietly tolerates.
			out.flush();
			out.close();
			// No charset is given, so the reply is decoded with the platform default.
			br = new BufferedReader(new InputStreamReader(con
					.getInputStream()));
			String line = "";
			// Lines are joined without separators, so a multi-line reply comes back as one line.
			for (line = br.readLine(); line != null; line = br.readLine()) {
				resultResponse.append(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The exception is printed and then rethrown, so callers still see the failure.
			throw e;
		} finally {
			IOUtils.closeQuietly(out);
			IOUtils.closeQuietly(br);
		}
		return resultResponse.toString();
	}
	
	/**
	 * Reads result[0] as the code, result[1] as the description and result[2] as an optional fee
	 * URL.
	 */
	public static String response2MM(String[] result) {
		Document document = DocumentHelper.createDocument();
			Element root = document.addElement(SYNC_RESULT_HEAD);
			Element channelCode = root.addElement(SYNC_RESULT_CODE);
			channelCode.addText(result[0]);
			// A 12-character code adds RspDesc and, when result[2] is non-empty, XmlRes; any other
			// length adds only RspDesc.
			if(result[0].length()==12){
				Element resultDesc = root.addElement(SYNC_RESULT_CODE_DESC);
				resultDesc.addText(result[1]);
				if(StringUtils.isNotEmpty(result[2])){
					Element resultUrl = root.addElement(SYNC_RESULT_FEE_URL);
					resultUrl.addText(result[2]);
				}
			}else{
				Element codeDesc = root.addElement(SYNC_RESULT_CODE_DESC);
				codeDesc.addText(result[1]);
			}

		StringWriter strWtr = new StringWriter();
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setEncoding(XML_ENCODING); // utf-8
		XMLWriter xmlWriter = new XMLWriter(strWtr, format);
		try {
			xmlWriter.write(document);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strWtr.toString();
	}
	
	/**
	 * Writes result[0], result[1] and result[2] as resCode, resKey and auditStatus under a
	 * ChargeRequest root, so the array needs at least three entries.
	 */
	public static String sendSiKaiAuditResult(String[] result){
		Document document = DocumentHelper.createDocument();
		Element root = document.addElement(SYNC_SIKAI_HEAD);

		Element appCode = root.addElement(SYNC_SIKAI_CODE);
		appCode.addText(result[0]);
		Element appKey = root.addElement(SYNC_SIKAI_KEY);
		appKey.addText(result[1]);
		Element auditStatus = root.addElement(SYNC_SIKAI_AUDITSTATUS);
		auditStatus.addText(result[2]);
		
		StringWriter strWtr = new StringWriter();
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setEncoding(XML_ENCODING); // utf-8
		XMLWriter xmlWriter = new XMLWriter(strWtr, format);
		try {
			xmlWriter.write(document);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strWtr.toString();
	}
}
