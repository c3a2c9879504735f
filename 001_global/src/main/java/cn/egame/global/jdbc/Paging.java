package cn.egame.global.jdbc;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 *
 * 分页抽象接口
 * 
 */
public interface Paging {

	/**
	 * 获取页大小
	 * @return
	 */
	public int getPageSize();
	
	/**
	 * 获取总录数
	 * @return
	 */
	public int getTotaleSize();
	
	/**
	 * 当前页
	 * @return
	 */
	public int getCurrentPage();
	
	/**
	 * 获取分页结果
	 * @return
	 */
	public List<Map<String, Object>> getResultList();
	
	/**
	 * 获取分页结果列表，需要指定RowMapper
	 * @param rm
	 * @return
	 */
	public <T> List<T> getResultList(RowMapper<T> rm);

	/**
	 * 获取总页数
	 * @return
	 */
	public int getTotalPage();
	
	/**
	 * 获取JdbcTemplate
	 * @return
	 */
	public JdbcTemplate getTemplate();
}
