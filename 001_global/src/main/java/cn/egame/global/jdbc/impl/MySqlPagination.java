/*
 * Pages a MySQL query by appending "limit ?,?" and binding offset and row count after the caller's
 * parameters. It counts the total by rewriting the query into a count(*) statement bound to the
 * original parameters. Nothing runs at construction; each result, count or total-page call issues
 * a new query.
 */
package cn.egame.global.jdbc.impl;

import cn.egame.global.jdbc.Paging;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.util.Assert;

/**
 * MySQL数据库 数据分页类
 * 1. sql 输入语句
 * 2. 传入的参数数组
 * 3. 当前页
 * 4. 页大小
 * 
 */
public class MySqlPagination implements Paging {

	/** 查询SQL语句 */
	private String sql;
	
	/** 查询语句参数列表 */
	private Object[] args;
	
	/** 分页参数列表 */
	private Object[] pagingArgs;
	
	/** 当前页 */
	private int currentPage;
	
	/** 页大小 */
	private int pageSize;
	
	/** JDBC访问模版 */
	private JdbcTemplate template;
	
	/**
	 * 初始化分页查询部分属性
	 *
	 * @param sql
	 * @param args
	 * @param currentPage
	 * @param pageSize
	 * @param template
	 */
	public MySqlPagination(String sql, Object[] args, int currentPage, int pageSize, JdbcTemplate template) {
		super();
		Assert.notNull(sql, "sql语句不能为空");
		Assert.notEmpty(args, "参数数组不能为空");
		if (currentPage <= 0 || pageSize <= 0) {
			throw new IllegalStateException("错误的分页页数和页大小");
		}
		
		this.pageSize = pageSize;
		this.currentPage = currentPage;
		this.args = args;
		// Must run after pageSize and currentPage are set, because buildPagingArgs reads those
		// fields; called earlier, it would see zeros and bind offset 0, limit 0.
		this.pagingArgs = buildPagingArgs(args);
		this.sql = sql;
		this.template = template;
	}
	
	/**
	 * 查询参数
	 * @param args
	 * @return
	 */
	private Object[] buildPagingArgs(Object[] args) {
		Object[] pagingArgs = new Object[args.length + 2];
		System.arraycopy(args, 0, pagingArgs, 0, args.length);
		pagingArgs[pagingArgs.length-1] = pageSize;
		// The offset is (currentPage-1)*pageSize: page 3 of size 10 with args [a] becomes [a, 20,
		// 10], skipping 20 rows and returning 10.
		pagingArgs[pagingArgs.length-2] = (currentPage-1)*pageSize;
		return pagingArgs;
	}
	
	/**
	 * 获取当前页
	 * @see cn.egame.global.jdbc.Paging#getCurrentPage()
	 */
	@Override
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * 获取页大小
	 * @see cn.egame.global.jdbc.Paging#getPageSize()
	 */
	@Override
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * 获取分页记录
	 * @see cn.egame.global.jdbc.Paging#getResultList()
	 */
	@Override
	public List<Map<String, Object>> getResultList() {
		StringBuffer pagingSql = new StringBuffer();
		pagingSql.append(sql);
		pagingSql.append(" limit ?,?");
		return this.template.queryForList(pagingSql.toString(), this.pagingArgs);
	}
	
	public <T> List<T> getResultList(RowMapper<T> rm) {
			StringBuffer pagingSql = new StringBuffer();
			pagingSql.append(sql);
			pagingSql.append(" limit ?,?");
			return this.template.query(pagingSql.toString(), this.pagingArgs, rm);
	}

	/**
	 * 获取JDBC基类
	 * @return
	 */
	public JdbcTemplate getTemplate() {
		return this.template;
	}
	
	/**
	 * 获取总页数
	 * 
	 * @see cn.egame.global.jdbc.Paging#getTotalPage()
	 */
	public int getTotalPage() {
		int totalSize = this.getTotaleSize();
		// Rounds up: 25 rows at size 10 gives 2 remainder 5, so 3 pages, and 0 rows gives 0.
		if (totalSize % pageSize == 0) {
			return totalSize / pageSize;
		} else {
			return totalSize / pageSize + 1;
		}
	}

	/**
	 * 获取总记录数
	 * @see cn.egame.global.jdbc.Paging#getTotaleSize()
	 */
	@Override
	public int getTotaleSize() {
		StringBuffer countSql = new StringBuffer();
		countSql.append("select count(*) num ");
		// These rewrites are stored back into the sql field, so later result queries use the
		// lowercased text; only exact uppercase keywords between single spaces change.
		sql = sql.replaceAll(" FROM ", " from "); // 将大写的from转成小写，在判断是否存在group处理了
		sql = sql.replaceAll(" GROUP BY ", " group by ");
		sql = sql.replaceAll(" WHERE ", " where ");
		if(sql.indexOf("from")>0){
			// A grouped query is wrapped whole as a subquery so that groups are counted; otherwise
			// the select list is replaced, turning "select a from t where x=?" into "select
			// count(*) num from t where x=?".
			if(sql.indexOf(" group by ")>0){
				countSql.append(" from (").append(sql).append(") as total");
			}else{
				countSql.append(sql.substring(sql.indexOf("from")));
			}
		}
		return this.template.queryForInt(countSql.toString(), this.args);
	}

}
