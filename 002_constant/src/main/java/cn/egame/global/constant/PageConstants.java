/*
 * String keys naming the page index, total count, page size and result list of a paged result.
 */
package cn.egame.global.constant;

public interface PageConstants {
    //pageIndex页码
    public static final String PAGE_INDEX = "pageIndex";
    //总条目数
    public static final String PAGE_TOTAL = "total";
    //pageSize每页条目
    public static final String PAGE_SIZE = "pageSize";
    //List集合
    public static final String RESULT_LIST = "resultList";
}
