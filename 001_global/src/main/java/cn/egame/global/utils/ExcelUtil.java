package cn.egame.global.utils;

import com.csvreader.CsvWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartRequest;

/**
 * Excel工具类<br> 封装对excel文件和csv文件操作
 */
public abstract class ExcelUtil {
	private static Logger logger = Logger.getLogger(ApacheFTPServiceUtil.class);

	/**
	 * 设置标题行
	 * 
	 * @param titleRow
	 *            标题行
	 * @param titles
	 *            标题内容数组
	 */
	public static void setTitleRow(HSSFRow titleRow, String[] titles) {
		for (int i = 0; i < titles.length; i++) {
			// Cells are string-typed and placed from column 0 in array order.
			HSSFCell cell = titleRow.createCell(i, Cell.CELL_TYPE_STRING);
			cell.setCellValue(titles[i]);
		}
	}

	/**
	 * 设置excel内容行
	 * 
	 * @param contentRow
	 *            内容行
	 * @param contents
	 *            内容数组
	 */
	public static void setContentRow(HSSFRow contentRow, String[] contents) {
		for (int i = 0; i < contents.length; i++) {
			HSSFCell cell = contentRow.createCell(i, Cell.CELL_TYPE_STRING);
			cell.setCellValue(contents[i]);
		}
	}

	/**
	 * 创建一个新的sheet
	 * 
	 * @param sheetTitle
	 *            sheetTitle
	 * @return sheet
	 */
	public static HSSFSheet createSheet(String sheetTitle) {
		// Each call makes a new workbook. The sheet's workbook is reachable only through the
		// returned sheet.
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(sheetTitle);
		return sheet;
	}

	/**
	 * 将Excel文件转换成输出流
	 * 
	 * @param wb
	 *            wb
	 * @param outputStream
	 *            outputStream
	 * @throws IOException
	 *             IOException
	 */
	public static void writeExcel(HSSFWorkbook wb, OutputStream outputStream) throws IOException {
		wb.write(outputStream);
	}

	/**
	 * 获取上传的excel文件的指定sheet
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param sheetIndex
	 *            the index of sheet to retrieve, zero based
	 * @return sheet 指定的sheet对象
	 * @throws Exception
	 *             the runtime exception
	 */
	public static Sheet getSheetByRequest(HttpServletRequest request, Integer sheetIndex) throws Exception {
		try {
			MultipartRequest mRequest = (MultipartRequest) request;
			Map<String, MultipartFile> requestMap = mRequest.getFileMap();
			Set<Map.Entry<String, MultipartFile>> requestEntry = requestMap.entrySet();
			Iterator<Map.Entry<String, MultipartFile>> it = requestEntry.iterator();
			MultipartFile mFile = null;
			// Only the first uploaded file is used, and which file comes first depends on the
			// map's iteration order.
			while (it.hasNext()) {
				Map.Entry<String, MultipartFile> entry = it.next();
				mFile = entry.getValue();
				break;
			}
			boolean isExcel2007 = false;
			if (mFile != null) {
				// True when the name ends in ".xlsx". A workbook is built only when this is false;
				// otherwise, or with no file, an IOException is thrown.
				isExcel2007 = isExcel2007(mFile.getOriginalFilename());
			}
			// 只按2003格式(xls)读取
			HSSFWorkbook workbook = null;
			if (mFile != null && !isExcel2007) {
				workbook = new HSSFWorkbook(mFile.getInputStream());
			} else {
				throw new IOException("未上传xls格式的Excel文件");
			}

			// sheetIndex is zero-based, as in POI.
			Sheet sheet = workbook.getSheetAt(sheetIndex);
			return sheet;
		} catch (IOException e) {
			logger.error("Excel工具类-->" + "导入文件失败", e);
			throw e;
		}
	}

	/**
	 * 根据sheet获得excel中的内容行
	 * 
	 * @param sheet
	 *            sheet
	 * @param rowStartIndex
	 *            起始序号
	 * @param endCondition
	 *            终段行标识内容
	 * @return list 内容行
	 */
	public static List<List<String>> getRowContentBySheet(Sheet sheet, Integer rowStartIndex, String endCondition) {
		if (sheet == null) {
			return null;
		}
		List<List<String>> rowList = new ArrayList<List<String>>();
		// Reading runs up to the last row and stops at the first row that is empty, or whose column 0
		// is blank or equals endCondition; that row is not included.
		for (int i = rowStartIndex; i <= sheet.getLastRowNum(); i++) {
			// 遍历每一行
			// 结束条件
			if (sheet.getRow(i) == null || StringUtils.isBlank(ExcelUtil.getStringCellValue(sheet.getRow(i).getCell(0)))
					|| ExcelUtil.getStringCellValue(sheet.getRow(i).getCell(0)).equals(endCondition)) {
				break;
			}
			rowList.add(ExcelUtil.getCellContentByRow(sheet.getRow(i)));
		}
		return rowList;
	}

	/**
	 * 根据row对象获取每行的所有单元格内容
	 * 
	 * @param row
	 *            单独的row对象
	 * @return 一行中的所有单元格内容
	 */
	public static List<String> getCellContentByRow(Row row) {
		if (row == null) {
			return null;
		}
		List<String> cellList = new ArrayList<String>();
		// The loop runs up to the last cell, with cells addressed by position from 0. Missing cells
		// come back as "".
		for (int i = 0; i < row.getLastCellNum(); i++) {
			// 遍历每个单元格
			cellList.add(getStringCellValue(row.getCell(i)));
		}
		return cellList;
	}

	/**
	 * 获取单元格的字符型数据
	 * 
	 * @param cell
	 *            单元格
	 * @return strCell
	 */
	public static String getStringCellValue(Cell cell) {
		if (cell == null) {
			return "";
		}
		String strCell = "";
		switch (cell.getCellType()) {
		case Cell.CELL_TYPE_STRING:
			strCell = cell.getStringCellValue();
			break;
		case Cell.CELL_TYPE_NUMERIC:
			// 防止数字过长
			BigDecimal d = BigDecimal.valueOf(cell.getNumericCellValue());
			strCell = d.toPlainString();
			break;
		case Cell.CELL_TYPE_FORMULA:
			// 公式结果优先按数字读取，不是数字时按文本读取
			try {
				// Formula results use the plain double text, so large values can appear in
				// exponent form. A non-numeric result throws IllegalStateException and is read as
				// text instead.
				strCell = String.valueOf(cell.getNumericCellValue());
			} catch (IllegalStateException e) {
				strCell = String.valueOf(cell.getRichStringCellValue());
			}
			break;
		case Cell.CELL_TYPE_BOOLEAN:
			strCell = String.valueOf(cell.getBooleanCellValue());
			break;
		case Cell.CELL_TYPE_BLANK:
			strCell = "";
			break;
		default:
			strCell = "";
			break;
		}
		return strCell;
	}

	/**
	 * 判断路径是否为excel 2007及以上版本
	 * 
	 * @param path
	 *            地址
	 * @return boolean
	 */
	public static boolean isExcel2007(String path) {
		// The match is case-sensitive, so ".XLSX" returns false.
		return path.matches("^.*\\.(?:xlsx)$");
	}

	/**
	 * 将List输出到Csv文件，默认使用GBK编码
	 * @param dataList
	 *            dataList
	 * @param header
	 *            header
	 * @param outputStream
	 *            outputStream
	 * @throws IOException
	 *             IOException
	 */
	public static void writeCsv(String[][] dataList, String[] header, OutputStream outputStream) throws IOException {
		// 使用独立写入工具类
		CsvWriter wr = null;
		try {
			// The output is always GBK, whatever the caller's platform encoding.
			wr = new CsvWriter(outputStream, ',', Charset.forName("GBK"));
			// 写入头
			wr.writeRecord(header);
			// 写入数据内容
			for (int i = 0; i < dataList.length; i++) {
				wr.writeRecord(dataList[i]);
			}
			wr.flush();
		} catch (IOException e) {
			logger.error("Excel工具类-->" + "导出CSV文件有错", e);
			throw e;
		} finally {
			wr.close();
		}
	}

	public static void exportExcelWithMoreSheet(HSSFWorkbook wb, int sheetIndex,
			String sheetName, String[] columnName, List<List<String>> result) throws Exception {
		// sheetIndex must equal the position of the sheet just created, that is, the sheet count
		// before this call.
		HSSFSheet sheet = wb.createSheet();

		wb.setSheetName(sheetIndex, sheetName);

		HSSFRow row = sheet.createRow(0);
		for (int i = 0; i < columnName.length; i++) {
			HSSFCell cell0 = row.createCell(i);
			HSSFRichTextString excelTitle = new HSSFRichTextString(
					columnName[i]);
			cell0.setCellValue(excelTitle.toString());
		}
		if (null != result) {
			// Data rows start at 1, under the header row. Each string fills columns from 0 in list
			// order.
			int k = 1;
			for (List<String> m : result) {
				row = sheet.createRow(k);
				int j = 0;
				for (String str : m) {
					HSSFCell cell0 = row.createCell(j);
					cell0.setCellValue(str.toString());
					j++;
				}
				k++;
			}
		}
	}
}
