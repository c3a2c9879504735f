/*
 * Extends Spring's JdbcTemplate with a factory that picks a paging implementation from the JDBC
 * driver name of the configured data source.
 */
package cn.egame.global.jdbc;

import cn.egame.global.jdbc.impl.MySqlPagination;
import cn.egame.global.jdbc.impl.OraclePagination;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.Assert;

public class DbTemplate extends JdbcTemplate {
	
	/**
	 * 扩展用户PAGING
	 */
	
	public DbTemplate(DataSource dataSource, boolean lazyInit) {
		super(dataSource, lazyInit);
	}
	
	public DbTemplate(DataSource dataSource) {
		super(dataSource);
	}
	
	/**
	 * 根据数据库类型获取paging对象
	*/
	
	public Paging getPaging(final String sql, final Object[] args, final int currPage, final int pageSize) {
		// sql must be non-null, args a non-empty array and both page values positive; any
		// violation throws before a connection is opened.
		Assert.notNull(sql, "sql语句不能为空");
		Assert.notEmpty(args, "参数不能为空");
		
		if (currPage <= 0 || pageSize <= 0) {
			throw new IllegalStateException("分页信息错误");
		}
		
		Connection conn = null;
		try {
			// A connection is borrowed only to read the driver name and is closed in finally, even
			// when a branch throws; the returned paging object runs its own queries later. An
			// SQLException is rethrown as IllegalStateException carrying only its message.
			conn = this.getDataSource().getConnection();
			if (conn.getMetaData().getDriverName().startsWith("Oracle")) {
				return new OraclePagination(sql, args, currPage, pageSize, this);
			} else if (conn.getMetaData().getDriverName().startsWith("MySQL")) {
				return new MySqlPagination(sql, args, currPage, pageSize, this);
			} else{
				throw new IllegalStateException("错误的数据库类型");
			}
			
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage());
		} finally {
			if( null != conn ) {
				try {
					conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}
