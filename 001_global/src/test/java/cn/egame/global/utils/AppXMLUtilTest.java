/*
 * Checks AppXMLUtil's XML jobs: reading a ChannelRequest into SyncAppInfo, building one back from
 * a bean, reading a ChannelResponse into an array, writing responses and the audit request, and
 * posting XML over HTTP. The HTTP cases run against a JDK HttpServer on a free loopback port.
 * serve shares one byte-array slot with the test, so the test can inspect the body the server
 * received.
 */
package cn.egame.global.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import cn.egame.global.bean.FeeProduct;
import cn.egame.global.bean.SyncAppInfo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class AppXMLUtilTest {

    /**
     * The DevCode is padded with spaces, which checks that parsing trims it to "C01007". The
     * second product has no RemarkPaycode, which checks that a missing element reads as null.
     */
    private static final String REQUEST = "<ChannelRequest><DevCode> C01007 </DevCode><Name>Game</Name>"
            + "<DevName>Dev</DevName><PackageName>com.game</PackageName><Products>"
            + "<Product><ProductName>Coins</ProductName><Fee>200</Fee><AliasPaycode>A1</AliasPaycode>"
            + "<RemarkPaycode>R1</RemarkPaycode></Product>"
            + "<Product><ProductName>Gems</ProductName><Fee>600</Fee><AliasPaycode>A2</AliasPaycode></Product>"
            + "</Products></ChannelRequest>";

    /** Serves one answer on 127.0.0.1 and gives the port; the request body is put into body[0]. */
    static HttpServer serve(final byte[] answer, final byte[][] body) throws Exception {
        // Port 0 lets the system pick a free port, and callers read it back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so a post to "/sync" reaches this handler.
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                try (InputStream in = exchange.getRequestBody()) {
                    // The slot is an array element because the anonymous handler can only hold a
                    // final reference. The body is read in full before the answer is written.
                    body[0] = IOUtils.toByteArray(in);
                }
                // Giving answer.length as the length sends a fixed Content-Length rather than a
                // chunked reply.
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        });
        server.start();
        return server;
    }

    @Test
    public void parseRequestWithProducts() throws Exception {
        SyncAppInfo info = AppXMLUtil.parseAppSyncReq(REQUEST);
        // The DevCode element fills the CP code, and the surrounding spaces are gone.
        assertEquals("C01007", info.getCpCode());
        assertEquals("Game", info.getName());
        assertEquals("Dev", info.getDevName());
        assertEquals("com.game", info.getPackageName());
        // Products are kept in document order: index 0 is Coins at 200 and index 1 is Gems at 600.
        assertEquals(2, info.getFeeProduct().size());
        FeeProduct coins = info.getFeeProduct().get(0);
        assertEquals("Coins", coins.getProductName());
        assertEquals(200, coins.getFee());
        assertEquals("A1", coins.getAliasPaycode());
        assertEquals("R1", coins.getRemarkPaycode());
        assertEquals(600, info.getFeeProduct().get(1).getFee());
        assertNull(info.getFeeProduct().get(1).getRemarkPaycode());
    }

    /**
     * A request with no Products element fails with a NullPointerException rather than giving an
     * empty product list.
     */
    @Test(expected = NullPointerException.class)
    public void requestWithoutProductsFails() throws Exception {
        AppXMLUtil.parseAppSyncReq("<ChannelRequest><DevCode>C1</DevCode></ChannelRequest>");
    }

    @Test
    public void parseResult() throws Exception {
        // The array order is RspCode, XmlRes, RspDesc, which is not the order the elements appear
        // in the response. Any element that is missing comes back as null in its slot.
        assertArrayEquals(new String[] { "0", "http://127.0.0.1/fee.xml", "ok" }, AppXMLUtil.parseAppSyncResult(
                "<ChannelResponse><RspCode>0</RspCode><RspDesc>ok</RspDesc><XmlRes>http://127.0.0.1/fee.xml</XmlRes></ChannelResponse>"));
        assertArrayEquals(new String[] { "-2", null, null },
                AppXMLUtil.parseAppSyncResult("<ChannelResponse><RspCode>-2</RspCode></ChannelResponse>"));
    }

    @Test
    public void buildRequestAndReadItBack() throws Exception {
        SyncAppInfo info = new SyncAppInfo();
        info.setChannelCode("MC090001");
        // The angle brackets in the name check that building escapes text, because the round trip
        // below must read back "Game <1>" unchanged.
        info.setName("Game <1>");
        info.setDevName("Dev");
        info.setPushChannel("P1");
        FeeProduct product = new FeeProduct();
        product.setProductName("Coins");
        product.setFee(200);
        product.setAliasPaycode("A1");
        product.setRemarkPaycode("R1");
        info.setFeeProduct(Arrays.asList(product));

        // The built XML carries ChannelCode and PushChannel, and parseAppSyncReq reads the same
        // document back into a bean.
        String xml = AppXMLUtil.createAppSyncXml2MM(info);
        Element root = DocumentHelper.parseText(xml).getRootElement();
        assertEquals("ChannelRequest", root.getName());
        assertEquals("MC090001", root.elementText("ChannelCode"));
        assertEquals("P1", root.elementText("PushChannel"));
        SyncAppInfo back = AppXMLUtil.parseAppSyncReq(xml);
        assertEquals("Game <1>", back.getName());
        assertEquals("Dev", back.getDevName());
        assertEquals(200, back.getFeeProduct().get(0).getFee());
        assertEquals("R1", back.getFeeProduct().get(0).getRemarkPaycode());
    }

    @Test
    public void responseLayouts() throws Exception {
        // The array is code, description, URL. With the code "300000000001", RspDesc and XmlRes
        // are written.
        Element success = DocumentHelper.parseText(
                AppXMLUtil.response2MM(new String[] { "300000000001", "ok", "http://127.0.0.1/fee.xml" })).getRootElement();
        assertEquals("ok", success.elementText("RspDesc"));
        assertEquals("http://127.0.0.1/fee.xml", success.elementText("XmlRes"));
        // An empty URL leaves out the XmlRes element altogether.
        Element noUrl = DocumentHelper.parseText(AppXMLUtil.response2MM(new String[] { "300000000001", "ok", "" }))
                .getRootElement();
        assertNull(noUrl.element("XmlRes"));
        // With the code "-1", RspCode echoes the code and XmlRes is left out even though a URL "x"
        // was given.
        Document failure = DocumentHelper.parseText(AppXMLUtil.response2MM(new String[] { "-1", "bad key", "x" }));
        assertEquals("-1", failure.getRootElement().elementText("RspCode"));
        assertEquals("bad key", failure.getRootElement().elementText("RspDesc"));
        assertNull(failure.getRootElement().element("XmlRes"));
    }

    @Test
    public void auditResult() throws Exception {
        // The three array items become resCode, resKey and auditStatus under a ChargeRequest root.
        Element root = DocumentHelper.parseText(AppXMLUtil.sendSiKaiAuditResult(new String[] { "C1", "K1", "2" }))
                .getRootElement();
        assertEquals("ChargeRequest", root.getName());
        assertEquals("C1", root.elementText("resCode"));
        assertEquals("K1", root.elementText("resKey"));
        assertEquals("2", root.elementText("auditStatus"));
    }

    @Test
    public void sendOverHttp() throws Exception {
        byte[][] body = new byte[1][];
        // The answer is split over lines, so the call below shows that the returned text joins the
        // lines with no separator.
        HttpServer server = serve("<ChannelResponse>\n<RspCode>0</RspCode>\n</ChannelResponse>\n"
                .getBytes(StandardCharsets.UTF_8), body);
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sync";
            // The request text is posted unchanged, as the recorded body shows.
            assertEquals("<ChannelResponse><RspCode>0</RspCode></ChannelResponse>", AppXMLUtil.sendAppXML2MM(url, REQUEST));
            assertEquals(REQUEST, new String(body[0], StandardCharsets.UTF_8));
            // the body is UTF-8 whatever the platform charset (GBK in these tests)
            String named = REQUEST.replace("<Name>Game</Name>", "<Name>游</Name>");
            AppXMLUtil.sendAppXML2MM(url, named);
            // Comparing bytes rather than strings makes any difference in charset show up.
            assertArrayEquals(named.getBytes(StandardCharsets.UTF_8), body[0]);
        } finally {
            // stop(0) closes at once. Doing it in finally frees the port even when an assertion
            // fails.
            server.stop(0);
        }
        // nothing listens any more: the failure is thrown
        try {
            // The stopped server still reports its old port. A refused connection surfaces as an
            // IOException instead of an empty result.
            AppXMLUtil.sendAppXML2MM("http://127.0.0.1:" + server.getAddress().getPort() + "/sync", REQUEST);
            fail("nothing listens");
        } catch (java.io.IOException expected) {
        }
    }
}
