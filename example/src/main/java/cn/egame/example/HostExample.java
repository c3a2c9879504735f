package cn.egame.example;

import cn.egame.global.constant.OpenFileConstants;
import cn.egame.global.core.ComponentManager;
import cn.egame.global.utils.BusinessCodeUtil;
import cn.egame.global.utils.OpenFileSystemUtil;

import groovy.util.ConfigObject;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.codehaus.groovy.grails.commons.DefaultGrailsApplication;

/**
 * Does the host's part: hands a GrailsApplication with a small config to ComponentManager, then
 * writes a file through the open file store and prints its short path, its URL and a CP code.
 */
public class HostExample {

    public static void main(String[] args) throws Exception {
        ConfigObject config = new ConfigObject();
        // The only two settings given. An empty config makes encrypted fee writes throw
        // IllegalStateException.
        config.put("open_write_path", System.getProperty("java.io.tmpdir") + File.separator + "open-files");
        config.put("open_review_path", "http://127.0.0.1:8080/f/o");
        DefaultGrailsApplication application = new DefaultGrailsApplication();
        application.setConfig(config);
        // Handed over before any call below, so the utils read this config.
        ComponentManager.getInstance().setGrailsApplication(application);

        // MAT writes through this overload return the short path, which is printed below.
        String shortPath = OpenFileSystemUtil.getInstance().writeToFile("example/hello.txt",
                new ByteArrayInputStream("hello".getBytes("UTF-8")), OpenFileConstants.FileType.MAT);
        System.out.println("short path: " + shortPath);
        System.out.println("url: " + OpenFileConstants.getFileHttpUrl("example/hello.txt", OpenFileConstants.FileType.MAT));
        System.out.println("cp code: " + BusinessCodeUtil.createCpCode("1", 7));
    }
}
