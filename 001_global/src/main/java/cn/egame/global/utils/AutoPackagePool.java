/*
 * Runs APK packaging jobs on a shared fixed pool of ten threads and collects their results through
 * one completion service. submitTask wraps each ApkAutoPackageInfo in a Callable that calls
 * ChannelApkPackageTools.packageInfo. Results are taken from getCompletionTaskPool in the order
 * jobs finish, not the order they were submitted.
 */
package cn.egame.global.utils;

import cn.egame.global.bean.ApkAutoPackageInfo;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutoPackagePool {
	private static ExecutorService pool=Executors.newFixedThreadPool(10);
	private static CompletionService<ApkAutoPackageInfo> completionTaskPool= new ExecutorCompletionService<ApkAutoPackageInfo>(pool);
	public static CompletionService<ApkAutoPackageInfo> getCompletionTaskPool() {
		return completionTaskPool;
	}
	public static void setCompletionTaskPool(
			CompletionService<ApkAutoPackageInfo> completionTaskPool) {
		// Later submissions go to the replacement service, while results of tasks already queued
		// stay in the old one.
		AutoPackagePool.completionTaskPool = completionTaskPool;
	}

	private AutoPackagePool(){
	}
	private static AutoPackagePool instance= new AutoPackagePool();
	public static AutoPackagePool getInstance() {
		return instance;
	}
	
	public void submitTask(final ApkAutoPackageInfo info){
		try{
			// Any exception from submission, such as a rejected task, is caught and not rethrown,
			// so the caller gets no signal of it.
			completionTaskPool.submit(getTaskResult(info));
		}catch(Exception e){
			
		}
	}
	
	
	public Callable<ApkAutoPackageInfo> getTaskResult(final ApkAutoPackageInfo info){
		Callable<ApkAutoPackageInfo> task= new Callable<ApkAutoPackageInfo>(){

			@Override
			public ApkAutoPackageInfo call() throws Exception {
				return ChannelApkPackageTools.packageInfo(info);
			}
			
		};
		return task;
	}
	
}
