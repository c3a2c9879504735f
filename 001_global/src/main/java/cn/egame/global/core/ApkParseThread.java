/*
 * Drains a Process's standard output line by line on its own thread and, from each line starting
 * with "package:", copies the name (cut at its first space), versionName and versionCode values
 * into slots 0, 1 and 2 of the caller's array. The array is filled in place, so it needs at least
 * three slots and is complete only after run returns; a later matching line overwrites earlier
 * values.
 */
package cn.egame.global.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApkParseThread extends Thread{
	Process process;
	String[] args;
	public ApkParseThread(Process process,String[] args){
		this.process = process;
		this.args = args;
	}
	public void run() {
		String line = null;
		InputStream  is = null;
		is = process.getInputStream();
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		try {
			while((line = br.readLine()) != null){
				if(line.startsWith("package:")){
					// The greedy pattern runs to the last quote on the line: for "package:
					// name='a.b' versionCode='7'" the whole tail matches, splitting on "=" leaves
					// "'a.b' versionCode", and pakageNameProcess then keeps "a.b".
					String pakageName = getRegString(line, "name='[\\w\\d\\S ]*'");
					args[0] = pakageNameProcess(pakageName);
					args[1] = getRegString(line, "versionName='[\\w\\d\\S ]*?'");
					args[2] = getRegString(line, "versionCode='[\\d]*'");
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				is = null;
			}
		}
	}
	/**
	 * 提取某一个字符串
	 * @param content
	 * @param regEx
	 * @return
	 */
	private static String getRegString(String content, String regEx) {
		try {
			Pattern p = Pattern.compile(regEx);
			Matcher m = p.matcher(content);
			// Returns null when nothing matches or any step throws; otherwise it keeps the text
			// after the first "=" and strips single quotes, so versionCode='12' yields 12.
			if (!m.find()) return null;
			String value = m.group(0);
			if (value.indexOf("=") > 0) {
				String[] array = value.split("=");
				if (array.length > 1)
					value = array[1];
			}
			value = value.replace("'","");
			return new String(value.getBytes(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 提取所有匹配的字符串，以空格分隔
	 * @param content
	 * @param regEx
	 * @return
	 */
	public String getRegStringArray(String content, String regEx) {
		try {
			Pattern p = Pattern.compile(regEx);
			Matcher m = p.matcher(content);
			StringBuffer returnVal = new StringBuffer();
			while (m.find()) {
				String value = m.group(0);
				if (value.indexOf("=") > 0) {
					String[] array = value.split("=");
					if (array.length > 1)
						value = array[1];
				}
				value = value.replace("'","");
				returnVal.append(new String(value.getBytes(), "UTF-8") + " ");
			}
			return returnVal.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 取包名中第一个空格前的部分
	 * @return
	 */
	public String pakageNameProcess(String pakageName){
		String value = null;
		try {
			if(null == pakageName || "".equals(pakageName)) return null;
			// A name made only of spaces splits to an empty array, leaving value null, so getBytes
			// throws and the catch returns null.
			String[] pakageSplit = pakageName.split(" ");
			if (pakageSplit.length > 0){
				value = pakageSplit[0];
			}
			return new String(value.getBytes(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
