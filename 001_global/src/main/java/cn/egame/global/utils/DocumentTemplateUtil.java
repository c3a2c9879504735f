/*
 * Holds document template settings read from the Grails flat configuration in one eagerly created
 * shared instance. Each field is filled from the config key of the same name, almost all in field
 * initializers and template_cp_integral in the constructor body, which runs after them. Because
 * the instance is built during class initialization, the Grails application must be reachable
 * through ComponentManager before this class is first touched. If a key is absent and get returns
 * null, toString throws, class initialization fails, and the class stays unusable. Setters and
 * setInstance change the shared state that every caller sees.
 */
package cn.egame.global.utils;

import cn.egame.global.core.ComponentManager;

/**
 * Callers reach the values through getInstance and the getters.
 */
public class DocumentTemplateUtil {

	// 合作申请表(CP)
	private String template_cp_hzsqb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_cp_hzsqb").toString();
	// 账户变更表(CP)
	private String template_cp_zhbgb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_cp_zhbgb").toString();
	/**
	 * Read from config key template_cp_dzbgb, like the other fields.
	 */
	private String template_cp_dzbgb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_cp_dzbgb").toString();
	// 联系人变更表(CP)
	private String template_cp_lxrbgb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_cp_lxrbgb").toString();
	// 结算变更表(CP)
	private String template_cp_jsbgb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_cp_jsbgb").toString();
	/**
	 * Read from config key template_cp_ysbyx.
	 */
	private String template_cp_ysbyx = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_cp_ysbyx").toString();
	/**
	 * Read from config key template_cp_ddsrjs.
	 */
	private String template_cp_ddsrjs = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_cp_ddsrjs").toString();
	// 第三方收入结算表(CP)
	private String template_cp_dsfsrjs = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_cp_dsfsrjs").toString();
	/**
	 * Read from config key template_cp_wfsrjs.
	 */
	private String template_cp_wfsrjs = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_cp_wfsrjs").toString();
	// 结算表(分销商)
	private String template_distributor_settlement = ComponentManager.getInstance()
			.getGrailsApplication().getFlatConfig().get("template_distributor_settlement").toString();
	/**
	 * Only field without an initializer; it is assigned in the constructor body, which Java runs
	 * after all field initializers have finished.
	 */
	private String template_cp_integral;
	// 渠道激励结算报告(分销商)
	private String template_distributor_excitation = ComponentManager.getInstance()
			.getGrailsApplication().getFlatConfig().get("template_distributor_excitation").toString();
	// 合作申请表(分销商)
	private String template_distributor_hzsqb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_distributor_hzsqb").toString();
	// 账户变更表(分销商)
	private String template_distributor_zhbgb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_distributor_zhbgb").toString();
	/**
	 * Read from config key template_distributor_dzbgb.
	 */
	private String template_distributor_dzbgb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_distributor_dzbgb").toString();
	// 联系人变更表(分销商)
	private String template_distributor_lxrbgb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_distributor_lxrbgb").toString();
	// 结算变更表(分销商)
	private String template_distributor_jsbgb = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_distributor_jsbgb").toString();
	/**
	 * Read from config key template_distributor_scgf.
	 */
	private String template_distributor_scgf = ComponentManager.getInstance().getGrailsApplication()
			.getFlatConfig().get("template_distributor_scgf").toString();
	/**
	 * Created eagerly during class initialization, so every config lookup in this class runs once,
	 * at that moment.
	 */
	private static DocumentTemplateUtil instance = new DocumentTemplateUtil();

	private DocumentTemplateUtil() {
		// Uses the same lookup-then-toString pattern as the field initializers, so a missing key
		// fails the same way.
		this.template_cp_integral = ComponentManager.getInstance().getGrailsApplication()
				.getFlatConfig().get("template_cp_integral").toString();
	}

	/**
	 * No lazy creation: returns whatever instance the static initializer or the latest setInstance
	 * stored.
	 */
	public static DocumentTemplateUtil getInstance() {
		return instance;
	}

	/**
	 * Getters return the value cached at construction, so later config changes do not show up
	 * here.
	 */
	public String getTemplate_cp_integral() {
		return this.template_cp_integral;
	}

	/**
	 * Setters change the value held by the shared instance for every caller; the configuration
	 * itself is untouched.
	 */
	public void setTemplate_cp_integral(String template_cp_integral) {
		this.template_cp_integral = template_cp_integral;
	}

	public String getTemplate_distributor_lxrbgb() {
		return this.template_distributor_lxrbgb;
	}

	public void setTemplate_distributor_lxrbgb(String template_distributor_lxrbgb) {
		this.template_distributor_lxrbgb = template_distributor_lxrbgb;
	}

	public String getTemplate_cp_hzsqb() {
		return this.template_cp_hzsqb;
	}

	public void setTemplate_cp_hzsqb(String template_cp_hzsqb) {
		this.template_cp_hzsqb = template_cp_hzsqb;
	}

	public String getTemplate_cp_zhbgb() {
		return this.template_cp_zhbgb;
	}

	public void setTemplate_cp_zhbgb(String template_cp_zhbgb) {
		this.template_cp_zhbgb = template_cp_zhbgb;
	}

	public String getTemplate_cp_dzbgb() {
		return this.template_cp_dzbgb;
	}

	public void setTemplate_cp_dzbgb(String template_cp_dzbgb) {
		this.template_cp_dzbgb = template_cp_dzbgb;
	}

	public String getTemplate_cp_lxrbgb() {
		return this.template_cp_lxrbgb;
	}

	public void setTemplate_cp_lxrbgb(String template_cp_lxrbgb) {
		this.template_cp_lxrbgb = template_cp_lxrbgb;
	}

	public String getTemplate_cp_jsbgb() {
		return this.template_cp_jsbgb;
	}

	public void setTemplate_cp_jsbgb(String template_cp_jsbgb) {
		this.template_cp_jsbgb = template_cp_jsbgb;
	}

	public String getTemplate_cp_ysbyx() {
		return this.template_cp_ysbyx;
	}

	public void setTemplate_cp_ysbyx(String template_cp_ysbyx) {
		this.template_cp_ysbyx = template_cp_ysbyx;
	}

	public String getTemplate_distributor_hzsqb() {
		return this.template_distributor_hzsqb;
	}

	public void setTemplate_distributor_hzsqb(String template_distributor_hzsqb) {
		this.template_distributor_hzsqb = template_distributor_hzsqb;
	}

	public String getTemplate_distributor_zhbgb() {
		return this.template_distributor_zhbgb;
	}

	public void setTemplate_distributor_zhbgb(String template_distributor_zhbgb) {
		this.template_distributor_zhbgb = template_distributor_zhbgb;
	}

	public String getTemplate_distributor_dzbgb() {
		return this.template_distributor_dzbgb;
	}

	public void setTemplate_distributor_dzbgb(String template_distributor_dzbgb) {
		this.template_distributor_dzbgb = template_distributor_dzbgb;
	}

	public String getTemplate_distributor_jsbgb() {
		return this.template_distributor_jsbgb;
	}

	public void setTemplate_distributor_jsbgb(String template_distributor_jsbgb) {
		this.template_distributor_jsbgb = template_distributor_jsbgb;
	}

	public String getTemplate_distributor_scgf() {
		return this.template_distributor_scgf;
	}

	public void setTemplate_distributor_scgf(String template_distributor_scgf) {
		this.template_distributor_scgf = template_distributor_scgf;
	}

	/**
	 * Replaces the shared instance for all later getInstance calls; passing null makes getInstance
	 * return null.
	 */
	public static void setInstance(DocumentTemplateUtil instance) {
		DocumentTemplateUtil.instance = instance;
	}

	public String getTemplate_cp_wfsrjs() {
		return this.template_cp_wfsrjs;
	}

	public void setTemplate_cp_wfsrjs(String template_cp_wfsrjs) {
		this.template_cp_wfsrjs = template_cp_wfsrjs;
	}

	public String getTemplate_distributor_settlement() {
		return this.template_distributor_settlement;
	}

	public void setTemplate_distributor_settlement(String template_distributor_settlement) {
		this.template_distributor_settlement = template_distributor_settlement;
	}

	public String getTemplate_distributor_excitation() {
		return this.template_distributor_excitation;
	}

	public void setTemplate_distributor_excitation(String template_distributor_excitation) {
		this.template_distributor_excitation = template_distributor_excitation;
	}

	public String getTemplate_cp_ddsrjs() {
		return this.template_cp_ddsrjs;
	}

	public void setTemplate_cp_ddsrjs(String template_cp_ddsrjs) {
		this.template_cp_ddsrjs = template_cp_ddsrjs;
	}

	/**
	 * Like every getter here, it returns the cached value or whatever a setter last stored.
	 */
	public String getTemplate_cp_dsfsrjs() {
		return this.template_cp_dsfsrjs;
	}

	public void setTemplate_cp_dsfsrjs(String template_cp_dsfsrjs) {
		this.template_cp_dsfsrjs = template_cp_dsfsrjs;
	}
}
