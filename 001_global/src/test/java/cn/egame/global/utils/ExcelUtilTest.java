package cn.egame.global.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockMultipartHttpServletRequest;

/**
 * Round trips through the real xls format, so the read side sees only what was written to bytes.
 */
public class ExcelUtilTest {

    @SuppressWarnings("unchecked")
    @Test
    public void writeThenReadAnUploadedSheet() throws Exception {
        HSSFSheet sheet = ExcelUtil.createSheet("apps");
        ExcelUtil.setTitleRow(sheet.createRow(0), new String[] { "name", "price" });
        ExcelUtil.setContentRow(sheet.createRow(1), new String[] { "Game", "200" });
        ExcelUtil.setContentRow(sheet.createRow(2), new String[] { "Chess", "600" });
        // END marks the last record. The "after" row below it must never come back from a read.
        ExcelUtil.setContentRow(sheet.createRow(3), new String[] { "END", "" });
        ExcelUtil.setContentRow(sheet.createRow(4), new String[] { "after", "1" });
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelUtil.writeExcel(sheet.getWorkbook(), out);

        MockMultipartHttpServletRequest request = new MockMultipartHttpServletRequest();
        // The part is named "file" and the file name ends in .xls. This is the upload shape
        // getSheetByRequest is given here.
        request.addFile(new MockMultipartFile("file", "apps.xls", "application/vnd.ms-excel", out.toByteArray()));
        Sheet uploaded = ExcelUtil.getSheetByRequest(request, 0);
        assertEquals("apps", uploaded.getSheetName());
        // Reading starts at row 1, which skips the title row, and stops before END. Only Game and
        // Chess are returned.
        assertEquals(Arrays.asList(Arrays.asList("Game", "200"), Arrays.asList("Chess", "600")),
                ExcelUtil.getRowContentBySheet(uploaded, 1, "END"));
        // a blank first cell ends the rows too
        uploaded.getRow(2).getCell(0).setCellValue(" ");
        // Row 2's first cell now trims to empty, so the read stops there. This leaves just the
        // Game row.
        assertEquals(Arrays.asList(Arrays.asList("Game", "200")), ExcelUtil.getRowContentBySheet(uploaded, 1, "END"));
        // A null sheet or a null row gives null, not an empty list.
        assertEquals(null, ExcelUtil.getRowContentBySheet(null, 1, "END"));
        assertEquals(null, ExcelUtil.getCellContentByRow(null));
    }

    @Test
    public void noUploadOrAnXlsxUploadIsRefused() throws Exception {
        MockMultipartHttpServletRequest xlsx = new MockMultipartHttpServletRequest();
        xlsx.addFile(new MockMultipartFile("file", "apps.xlsx", "application/octet-stream", new byte[] { 1 }));
        // Both a request with no file and one named .xlsx must throw IOException instead of
        // returning a sheet.
        for (MockMultipartHttpServletRequest request : Arrays.asList(new MockMultipartHttpServletRequest(), xlsx)) {
            try {
                ExcelUtil.getSheetByRequest(request, 0);
                fail("no xls upload");
            } catch (IOException expected) {
            }
        }
    }

    @Test
    public void rowsAndCellsWithGaps() {
        HSSFSheet sheet = new HSSFWorkbook().createSheet();
        // rows 0 and 1 are not defined, row 4 lacks its middle cell, row 5 is not defined
        ExcelUtil.setContentRow(sheet.createRow(2), new String[] { "a", "1" });
        ExcelUtil.setContentRow(sheet.createRow(3), new String[] { "b", "2" });
        HSSFRow gap = sheet.createRow(4);
        gap.createCell(0).setCellValue("c");
        gap.createCell(2).setCellValue("3");
        ExcelUtil.setContentRow(sheet.createRow(6), new String[] { "after" });
        // Rows 0 and 1 are skipped because reading starts at 2. Undefined row 5 ends the read, so
        // row 6 is never reached. Row 4's missing cell reads as "", which keeps "3" in the third
        // column.
        assertEquals(Arrays.asList(Arrays.asList("a", "1"), Arrays.asList("b", "2"), Arrays.asList("c", "", "3")),
                ExcelUtil.getRowContentBySheet(sheet, 2, "END"));
    }

    @Test
    public void cellsAsText() {
        HSSFRow row = new HSSFWorkbook().createSheet().createRow(0);
        row.createCell(0).setCellValue("text");
        // A double this large prints as 1.3800138E10 by default. The expected text has no exponent
        // and no ".0".
        row.createCell(1).setCellValue(13800138000.0);
        row.createCell(2).setCellFormula("2*3");
        row.createCell(3).setCellValue(true);
        row.createCell(4);
        row.createCell(5).setCellFormula("\"a\"&\"b\"");
        // Caches the formula results so the reads below see 6 and "ab".
        row.getSheet().getWorkbook().getCreationHelper().createFormulaEvaluator().evaluateAll();
        assertEquals("text", ExcelUtil.getStringCellValue(row.getCell(0)));
        assertEquals("13800138000", ExcelUtil.getStringCellValue(row.getCell(1)));
        // A numeric formula result keeps its ".0", unlike the plain number in cell 1.
        assertEquals("6.0", ExcelUtil.getStringCellValue(row.getCell(2)));
        assertEquals("true", ExcelUtil.getStringCellValue(row.getCell(3)));
        // A blank cell and a null cell both read as "".
        assertEquals("", ExcelUtil.getStringCellValue(row.getCell(4)));
        assertEquals("ab", ExcelUtil.getStringCellValue(row.getCell(5)));
        assertEquals("", ExcelUtil.getStringCellValue(null));
        assertTrue(ExcelUtil.isExcel2007("a.xlsx"));
        // The suffix check is case-sensitive.
        assertFalse(ExcelUtil.isExcel2007("a.XLSX"));
    }

    @Test
    public void csvInGbk() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelUtil.writeCsv(new String[][] { { "游戏", "2,00" } }, new String[] { "名称", "价格" }, out);
        // The output is GBK: title line first, and the field holding a comma is quoted. Line ends
        // follow the platform separator.
        assertEquals("名称,价格\r\n游戏,\"2,00\"\r\n".replace("\r\n", System.lineSeparator()),
                new String(out.toByteArray(), Charset.forName("GBK")));
    }

    @Test
    public void exportMoreSheets() throws Exception {
        HSSFWorkbook workbook = new HSSFWorkbook();
        List<List<String>> rows = Arrays.asList(Arrays.asList("a", "1"), Arrays.asList("b", "2"));
        ExcelUtil.exportExcelWithMoreSheet(workbook, 0, "first", new String[] { "name", "n" }, rows);
        // With null rows the sheet gets only its title row, so sheet 1 has one physical row.
        ExcelUtil.exportExcelWithMoreSheet(workbook, 1, "second", new String[] { "only" }, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelUtil.writeExcel(workbook, out);
        HSSFWorkbook read = new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("first", read.getSheetName(0));
        assertEquals("second", read.getSheetName(1));
        // Records start below the title, so row 2 holds the second record.
        assertEquals(Arrays.asList("b", "2"), ExcelUtil.getCellContentByRow(read.getSheetAt(0).getRow(2)));
        assertEquals(Arrays.asList("only"), ExcelUtil.getCellContentByRow(read.getSheetAt(1).getRow(0)));
        assertEquals(1, read.getSheetAt(1).getPhysicalNumberOfRows());
    }
}
