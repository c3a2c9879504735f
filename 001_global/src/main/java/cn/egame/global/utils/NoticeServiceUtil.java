/*
 * Sends notices by SMS through a remote push client and by email over authenticated SMTP. A lazily
 * created singleton reads the sender account, password, SMTP host, subject and sender display name
 * from the flat Grails configuration into static fields, once, when getInstance first runs.
 * sendEmailNotice reads those fields on every call. The SMS methods pass the phone and text to the
 * push client with a fixed app id and a zero id argument. The nested authenticator reads the same
 * static credentials and can overwrite them.
 */
package cn.egame.global.utils;

import cn.egame.client.biz.EGameClientPushBiz;
import cn.egame.global.constant.AppConstants;
import cn.egame.global.core.ComponentManager;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

public class NoticeServiceUtil {

	private static Logger logger = Logger.getLogger(NoticeServiceUtil.class);
	
	/**
	 * Message type codes that sendEmailNotice accepts: 1 sends a plain-text body and 2 sends an
	 * HTML body.
	 */
	private static int email_type_text = 1;
	private static int email_type_html = 2;
	
	private static volatile NoticeServiceUtil noticeServiceUtil = null;
	private static Object lock = new Object();
	
	/**
	 * The constructor fills these fields and every instance shares them; a field stays null if its
	 * config key could not be read.
	 */
	private static String email_user;
	private static String email_passwd;
	private static String email_host;
	private static String msg_subject;
	private static String msg_signed;
	
	/**
	 * The double null check takes the lock only while no instance exists yet; the field is
	 * volatile, so the settings read in the constructor are seen by every thread.
	 */
	public static NoticeServiceUtil getInstance(){
		if (noticeServiceUtil == null) {
			synchronized (lock) {
				if (noticeServiceUtil == null) {
					noticeServiceUtil = new NoticeServiceUtil();
				}
			}
		}
		return noticeServiceUtil;
	}
	
	/**
	 * A missing key makes get(...) return null, so toString throws; the catch logs it and leaves
	 * that field and every later one null, yet the instance is still created and kept.
	 */
	private NoticeServiceUtil(){
		try {
			email_user = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("send_mail_user").toString();
			email_passwd = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("send_mail_password").toString();
			email_host = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("send_mail_send_host").toString();
			msg_subject = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("send_mail_msg_subject").toString();
			msg_signed = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("send_mail_msg_signed").toString();
		} catch (Exception e) {
			logger.error("NoticeServiceUtil init error",e);
		}
	}
	
	/**
	 * 发送短消息
	 * @param phone
	 * @param smsContent
	 * @throws RemoteException 
	 */
	public void sendSmNotice(String phone, String smsContent) throws RemoteException {
		try {
			// The RemoteException goes to the caller unchanged and unlogged; sendSmsMsg logs it
			// before rethrowing.
			EGameClientPushBiz.getInstance().sendShortMessage(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID,0L,phone,smsContent);
		} catch (RemoteException e) {
			throw e;
		}
	}
	
	/**
	 * 发送短消息（新）
	 * @param phone
	 * @param smsContent
	 * @throws RemoteException
	 */
	public void sendSmsMsg(String phone, String smsContent) throws RemoteException {
		try {
			EGameClientPushBiz.getInstance().sendShortMessage(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID,0L,phone, smsContent);
		} catch (RemoteException e) {
			logger.error("NoticeServiceUtil sendSmsMsg error",e);
			throw e;
		}
	}
	
	/**
	 * 发送邮件通知
	 * @param emailTo
	 * @param msg
	 * @param msgType
	 * @throws Exception 
	 */
	public void sendEmailNotice(String emailTo, String msg, int msgType) throws Exception {
		try {
			/** 
			 * 初始属性设置
			 */
			Properties props = new Properties();
			// 设置发送邮件的邮件服务器的属性
			props.put("mail.smtp.host", email_host);
			// 需要经过验证
			props.put("mail.smtp.auth", "true");
			// getDefaultInstance returns the JVM-wide default session, which keeps the properties
			// from the call that first created it.
			Session session = Session.getDefaultInstance(props);
			MimeMessage message = new MimeMessage(session);
			/** 
			 * 发送邮件
			 */
			// 设置邮件的发送时间和主题
			message.setSentDate(new Date());
			message.setSubject(msg_subject);
			// 设置邮件的发件人
			Address address = new InternetAddress(email_user,msg_signed);
			message.setFrom(address);
			// 设置邮件的收件人
			Address toAddress = new InternetAddress(emailTo);
			message.addRecipient(Message.RecipientType.TO, toAddress);
			// 设置邮件的内容
			if(email_type_text== msgType){//文本邮件
				message.setText(msg);
			}else if(email_type_html==msgType){//html邮件
				Multipart mainPart = new MimeMultipart();
				BodyPart html = new MimeBodyPart();
				// 创建包含HTML内容的BodyPart
				html.setContent(msg, "text/html; charset=utf-8");
				// 将BodyPart加入到MultiPart中(可以加入多个BodyPart)
				mainPart.addBodyPart(html);
				message.setContent(mainPart);
			}
			// 保存邮件
			message.saveChanges();
			// 根据session对象获取邮件传输对象Transport
			Transport transport = session.getTransport("smtp");
			// The finally closes the transport whether connect or send succeeds or throws; the
			// error still reaches the caller.
			try {
				// 设置发件人的账户名和密码
				transport.connect(email_host, email_user, email_passwd);
				// 发送邮件，并发送到所有收件人地址，message.getAllRecipients() 获取到的是在创建邮件对象时添加的所有收件人, 抄送人, 密送人
				transport.sendMessage(message, message.getAllRecipients());
			} finally {
				// 关闭
				transport.close();
			}
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Supplies credentials to a JavaMail session. The two-argument constructor writes the user and
	 * password into the shared static fields, so sendEmailNotice uses them too.
	 */
	public static class EmailAutherticator extends Authenticator {
		public EmailAutherticator() {
			super();
		}

		public EmailAutherticator(String user, String pwd) {
			super();
			email_user = user;
			email_passwd = pwd;
		}

		public PasswordAuthentication getPasswordAuthentication() {
			return new PasswordAuthentication(email_user, email_passwd);
		}
	}
}
