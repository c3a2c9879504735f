/*
 * Pages an Oracle query by nesting it inside rownum filters, and counts rows by wrapping it in a
 * count(*) subquery. The caller's parameters bind first, and for paging two row-number bounds
 * follow. Nothing runs at construction, and each getter that needs data issues a new query.
 */
package cn.egame.global.jdbc.impl;

import cn.egame.global.jdbc.Paging;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.util.Assert;

/**
 * Oracle数据库数据分页类
 * 
 */
public class OraclePagination implements Paging {
	
	/** 当前页 */
	private int currentPage;
	
	/** 页大小 */
	private int pageSize;
	
	/** sql语句 */
	private String sql;
	
	/** JDBC模版 */
	private JdbcTemplate template;
	
	/** 查询语句参数列表 */
	private Object[] args;

	/** 分页参数内容 */
	private Object[] pagingArgs;

	/**
	 * 初始化分页查询部分属性
	 * 
	 * @param sql
	 *            原始sql语句
	 * @param args
	 *            查询参数
	 * @param currentPage
	 *            当前页
	 * @param pageSize
	 *            页大小
	 * @param template
	 *            JDBCTemplate
	 */
	public OraclePagination(String sql, Object[] args, int currentPage, int pageSize, JdbcTemplate template) {
		super();
		Assert.notNull(sql, "sql语句不能为空");
		Assert.notEmpty(args, "参数数组不能为空");
		if (currentPage <= 0 || pageSize <= 0) {
			throw new IllegalStateException("错误的分页页数和页大小");
		}

		this.pageSize = pageSize;
		this.currentPage = currentPage;
		this.args = args;
		// Needs pageSize and currentPage assigned first, because buildPagingArgs computes the
		// bounds from those fields.
		this.pagingArgs = buildPagingArgs(args);
		this.sql = sql;
		this.template = template;
	}

	/**
	 * 构建分页参数
	 * 
	 * @return args
	 */
	private Object[] buildPagingArgs(Object[] args) {
		Object[] pagingArgs = new Object[args.length + 2];
		System.arraycopy(args, 0, pagingArgs, 0, args.length);

		// The upper bound comes first to match the placeholder order in the SQL: page 3 of size 10
		// with args [a] becomes [a, 30, 21], which selects rows 21 to 30 inclusive.
		pagingArgs[pagingArgs.length - 2] = currentPage * pageSize;
		pagingArgs[pagingArgs.length - 1] = (currentPage - 1) * pageSize + 1;

		return pagingArgs;
	}

	/**
	 * 获取当前页
	 * 
	 * @see cn.egame.global.jdbc.Paging#getCurrentPage()
	 */
	public int getCurrentPage() {
		return this.currentPage;
	}

	/**
	 * 获取页大小
	 * 
	 * @see cn.egame.global.jdbc.Paging#getPageSize()
	 */
	public int getPageSize() {
		return this.pageSize;
	}

	/**
	 * 获取分页记录
	 * 
	 * @see cn.egame.global.jdbc.Paging#getResultList()
	 */
	public List<Map<String, Object>> getResultList() {
		StringBuffer pagingSql = new StringBuffer();
		// rownum is assigned over the finished inner query, so any ordering in sql applies before
		// rows are cut. It is kept as the rownum_ column so that the lower bound can be checked at
		// the outer level.
		pagingSql.append("select m.* from (select rownum rownum_, t.* from ( ");
		pagingSql.append(sql);
		pagingSql.append(") t where rownum <= ?) m where rownum_ >= ?");
		return this.template.queryForList(pagingSql.toString(), this.pagingArgs);
	}

	public <T> List<T> getResultList(RowMapper<T> rm) {
			StringBuffer pagingSql = new StringBuffer();
			pagingSql.append("select m.* from (select rownum rownum_, t.* from ( ");
			pagingSql.append(sql);
			pagingSql.append(") t where rownum <= ?) m where rownum_ >= ?");
			return this.template.query(pagingSql.toString(), this.pagingArgs, rm);
	}

	/**
	 * 获取总页数
	 * 
	 * @see cn.egame.global.jdbc.Paging#getTotalPage()
	 */
	public int getTotalPage() {
		int totalSize = this.getTotaleSize();
		// Rounds up, so 21 rows at size 10 give 3 pages and 0 rows give 0; each call reruns the
		// count query.
		if (totalSize % pageSize == 0) {
			return totalSize / pageSize;
		} else {
			return totalSize / pageSize + 1;
		}
	}

	/**
	 * 获取总记录数
	 * 
	 * @see cn.egame.global.jdbc.Paging#getTotaleSize()
	 */
	public int getTotaleSize() {
		// 获取总数量
		StringBuffer countSql = new StringBuffer();
		countSql.append("select count(*) from( ");
		countSql.append(sql);
		countSql.append(")");

		// Counting the whole query as a subquery keeps its grouping and distinct intact; it binds
		// args without the two paging bounds.
		return this.template.queryForInt(countSql.toString(), this.args);
	}

	/**
	 * @see cn.egame.global.jdbc.Paging#getTemplate()
	 */
	public JdbcTemplate getTemplate() {
		return this.template;
	}
	
}
