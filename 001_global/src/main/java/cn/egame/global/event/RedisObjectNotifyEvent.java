/*
 * Spring application event that only hands its source object to the parent and fixes the
 * serialization version.
 */
package cn.egame.global.event;

import org.springframework.context.ApplicationEvent;

/**
 * redis操作消息事件类
 *
 */
public class RedisObjectNotifyEvent extends ApplicationEvent {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 构造函数
	 * @param source 事件源
	 */
	public RedisObjectNotifyEvent(Object source) {
		super(source);
	}

}
