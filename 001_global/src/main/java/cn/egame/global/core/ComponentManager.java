/*
 * Holds one eagerly created, process-wide instance through which a GrailsApplication and a
 * ServletContext are shared. Both getters return null until the matching setter has been called,
 * and a later setter call replaces the stored object for every caller.
 */
package cn.egame.global.core;

import javax.servlet.ServletContext;

import org.codehaus.groovy.grails.commons.GrailsApplication;

/**
 * grails公共组件管理类
 *
 */
public class ComponentManager {
	
	private static ComponentManager componentManager = new ComponentManager();

	private GrailsApplication grailsApplication;

	private ServletContext servletContext;

	private ComponentManager() {
	}

	public static ComponentManager getInstance() {
		return componentManager;
	}
	
	/**
	 * 设置servletContext
	 * @param servletContext
	 */
	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}

	public ServletContext getServletContext() {
		return servletContext;
	}
	
	/**
	 * 设置grailsApplication属性
	 * @param grailsApplication
	 */
	public void setGrailsApplication(GrailsApplication grailsApplication) {
		this.grailsApplication = grailsApplication;
	}

	public GrailsApplication getGrailsApplication() {
		return grailsApplication;
	}
	
}
