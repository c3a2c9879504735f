package cn.egame.global.event;

import org.springframework.context.ApplicationEvent;

/**
 * 短信发送消息事件类
 *  
 */
public class SmsNotifyEvent extends ApplicationEvent {
	
	/**
	 * 构造函数
	 * @param source 事件源
	 */
	public SmsNotifyEvent(Object source) {
		// The source is passed straight to Spring's ApplicationEvent.
		super(source);
	}

}
