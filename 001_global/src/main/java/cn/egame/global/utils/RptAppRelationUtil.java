/*
 * Holds two process-wide lookup maps, one of app relations and one of channel relations, each
 * keyed by a string, in an eagerly created singleton.
 */
package cn.egame.global.utils;

import cn.egame.global.bean.RptAppRelation;
import cn.egame.global.bean.RptChannelRelation;

import java.util.HashMap;
import java.util.Map;

public class RptAppRelationUtil {
	
	
	private RptAppRelationUtil(){
		
	}
	private static RptAppRelationUtil instantce = new RptAppRelationUtil();
	
	public static RptAppRelationUtil getInstantce(){
		return RptAppRelationUtil.instantce;
	}
	private Map<String,RptAppRelation> rptAppRelationMap= new HashMap<String,RptAppRelation>(); 
	
	private Map<String,RptChannelRelation> rptChannelRelationMap =new HashMap<String,RptChannelRelation>();

	/**
	 * Returns the live map, so entries a caller adds or removes are seen by every later caller of
	 * the singleton.
	 */
	public Map<String, RptAppRelation> getRptAppRelationMap() {
		return rptAppRelationMap;
	}

	/**
	 * Replaces the whole map reference instead of merging entries; later getter calls return the
	 * new map.
	 */
	public void setRptAppRelationMap(Map<String, RptAppRelation> rptAppRelationMap) {
		this.rptAppRelationMap = rptAppRelationMap;
	}

	public Map<String, RptChannelRelation> getRptChannelRelationMap() {
		return rptChannelRelationMap;
	}

	public void setRptChannelRelationMap(Map<String, RptChannelRelation> rptChannelRelationMap) {
		this.rptChannelRelationMap = rptChannelRelationMap;
	}

}
