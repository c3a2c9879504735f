/*
 * Exercises DbTemplate.getPaging and OraclePagination on a 25-row table. It checks the page slice
 * returned, the total row and page counts, the RowMapper form and the counting of grouped queries.
 * It also checks the refusals for empty arguments, page zero and a non-MySQL driver.
 */
package cn.egame.global.jdbc;

import static org.junit.Assert.assertEquals;

import cn.egame.global.jdbc.impl.OraclePagination;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The MySQL branch runs on MariaDB through MySQL Connector/J (.ci/run starts it); the Oracle
 * paging runs on H2 in Oracle mode, since no Oracle server runs here.
 */
public class PagingTest {

    /**
     * One placeholder, so each call passes exactly one argument; order by id makes page contents
     * predictable.
     */
    private static final String SELECT = "select id, name from paging_item where id > ? order by id";
    private static DbTemplate mysql;

    @BeforeClass
    public static void createTable() {
        // Connection settings come from system properties, with local defaults when those are not
        // set.
        mysql = new DbTemplate(new DriverManagerDataSource(
                System.getProperty("test.mysql.url", "jdbc:mysql://127.0.0.1:3306/global_test"),
                System.getProperty("test.mysql.user", "global"), System.getProperty("test.mysql.password", "global")));
        fill(mysql);
    }

    private static void fill(JdbcTemplate template) {
        // Dropping first lets the class rerun against a database left over from an earlier run.
        template.execute("drop table if exists paging_item");
        template.execute("create table paging_item (id int primary key, name varchar(20), grp int)");
        for (int id = 1; id <= 25; id++) {
            // grp is id % 3, so the 25 rows fall into the three groups 0, 1 and 2.
            template.update("insert into paging_item values (?, ?, ?)", id, "item" + id, id % 3);
        }
    }

    private static List<Object> ids(List<Map<String, Object>> rows) {
        List<Object> ids = new ArrayList<Object>();
        for (Map<String, Object> row : rows) {
            // Drivers may return the id as Integer, Long or another Number, so it is turned into
            // an int before comparing.
            ids.add(((Number) row.get("id")).intValue());
        }
        return ids;
    }

    @Test
    public void mysqlPagesAndCounts() {
        // Page 2 of size 10 skips the first 10 rows, giving ids 11 to 20; 25 rows give ceil(25 /
        // 10) = 3 pages.
        Paging middle = mysql.getPaging(SELECT, new Object[] { 0 }, 2, 10);
        List<Map<String, Object>> rows = middle.getResultList();
        assertEquals(10, rows.size());
        assertEquals(11, ids(rows).get(0));
        assertEquals("item20", rows.get(9).get("name"));
        assertEquals(25, middle.getTotaleSize());
        assertEquals(3, middle.getTotalPage());

        Paging last = mysql.getPaging(SELECT, new Object[] { 0 }, 3, 10);
        assertEquals(java.util.Arrays.<Object>asList(21, 22, 23, 24, 25), ids(last.getResultList()));
        // id > 5 leaves 20 rows; at 5 per page that is 4 pages.
        assertEquals(4, mysql.getPaging(SELECT, new Object[] { 5 }, 1, 5).getTotalPage());
    }

    private static final RowMapper<String> NAMES = new RowMapper<String>() {
        public String mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getString("name");
        }
    };

    @Test
    public void mysqlRowMapperForm() {
        // id > 20 leaves ids 21 to 25; the first page of 3 maps to item21, item22 and item23.
        List<String> names = mysql.getPaging(SELECT, new Object[] { 20 }, 1, 3).getResultList(NAMES);
        assertEquals(java.util.Arrays.asList("item21", "item22", "item23"), names);
    }

    @Test
    public void mysqlGroupByCountsGroups() {
        Paging paging = mysql.getPaging("select grp, count(*) c from paging_item where id > ? group by grp",
                new Object[] { 0 }, 1, 2);
        // The total counts groups, not rows: three grp values give 3, and at 2 per page ceil(3 /
        // 2) = 2 pages.
        assertEquals(3, paging.getTotaleSize());
        assertEquals(2, paging.getTotalPage());
        assertEquals(2, paging.getResultList().size());
        // upper-case keywords are counted the same way
        assertEquals(3, mysql.getPaging("select grp FROM paging_item WHERE id > ? GROUP BY grp", new Object[] { 0 },
                1, 2).getTotaleSize());
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyArgsAreRefused() {
        mysql.getPaging(SELECT, new Object[0], 1, 10);
    }

    @Test(expected = IllegalStateException.class)
    public void pageZeroIsRefused() {
        mysql.getPaging(SELECT, new Object[] { 0 }, 0, 10);
    }

    @Test(expected = IllegalStateException.class)
    public void otherDriverIsRefused() {
        new DbTemplate(new DriverManagerDataSource("jdbc:h2:mem:other", "sa", "")).getPaging(SELECT,
                new Object[] { 0 }, 1, 10);
    }

    @Test
    public void oraclePaginationOnH2() {
        JdbcTemplate h2 = new JdbcTemplate(
                new DriverManagerDataSource("jdbc:h2:mem:oracle;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", ""));
        fill(h2);
        OraclePagination paging = new OraclePagination(SELECT, new Object[] { 0 }, 2, 10, h2);
        List<Map<String, Object>> rows = paging.getResultList();
        assertEquals(10, rows.size());
        // H2 reports these column labels in upper case, hence "ID" here where the MySQL tests use
        // "id".
        assertEquals(11, ((Number) rows.get(0).get("ID")).intValue());
        assertEquals(20, ((Number) rows.get(9).get("ID")).intValue());
        assertEquals(25, paging.getTotaleSize());
        assertEquals(3, paging.getTotalPage());
        List<String> names = paging.getResultList(NAMES);
        assertEquals(java.util.Arrays.asList("item11", "item20"), java.util.Arrays.asList(names.get(0), names.get(9)));
    }
}
