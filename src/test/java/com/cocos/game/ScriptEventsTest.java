/*
 * Plays the script's side of the GN_ events through the bridge and checks what SDKUtil sends back
 * or hands to SdkFunction, whose received map keeps the last argument of each call by name. The
 * tests cover login and logout, payment orders, role reports, the role and user ID cached for
 * customer service, role deletion and handlers that must do nothing. Several tests edit ROLE or
 * ORDER with string replace to drop a key or break a value, and clear received first so a check
 * sees only the later call.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.calvevia.sdk.SdkFunction;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class ScriptEventsTest extends GameTestBase {
    /**
     * Numbers arrive as strings; zoneId's "3" is the only value that is exactly "3", so replacing
     * "\"3\"" changes just the zone.
     */
    private static final String ROLE = "{\"zoneId\":\"3\",\"zoneName\":\"S3\",\"roleId\":\"r7\",\"roleName\":\"Hero\","
            + "\"roleCTime\":1700000000,\"roleLevel\":\"5\",\"roleVIPLev\":\"2\",\"roleBalance\":\"0\",\"roleGuild\":\"g\"}";
    /**
     * Has no level key, so any level in the order comes from the role reported earlier.
     */
    private static final String ORDER = "{\"productName\":\"Gems\",\"productId\":\"p1\",\"productPrice\":\"6.00\","
            + "\"roleName\":\"Hero\",\"roleId\":\"r7\",\"serverId\":\"3\",\"serverName\":\"S3\",\"userId\":\"u1\","
            + "\"srvDomain\":\"d\",\"ext\":\"x\",\"order\":\"o1\",\"pid\":\"3\",\"channelId\":\"54\"}";

    @SuppressWarnings("unchecked")
    private static Map<String, Object> received(String call) {
        return (Map<String, Object>) SdkFunction.received.get(call);
    }

    @Test
    public void loginSendsTheSdksUidAndToken() throws Exception {
        startGame();
        // SdkFunction.login makes a fresh uid and token each time and reports success; the script
        // must get them as userName and sessionId.
        script("GN_accountLogin", null);

        List<JSONObject> login = toScript("NG_SDKLoginCB");
        assertEquals(1, login.size());
        assertEquals(1, login.get(0).getInt("state"));
        assertEquals(SdkFunction.getLoginData().get("uid"), login.get(0).getString("userName"));
        assertEquals(SdkFunction.getLoginData().get("token"), login.get(0).getString("sessionId"));
    }

    @Test
    public void logoutTellsTheScriptAndDeleteAccountClearsTheLogin() throws Exception {
        startGame();
        script("GN_accountLogin", null);
        script("GN_accountLogout", "{}");
        // SdkFunction.logout reports code 10 to the listener; the script must get NG_Logout and
        // the cached login must be cleared.
        assertTrue(SdkFunction.received.containsKey("logout"));
        assertEquals(1, toScript("NG_Logout").size());
        assertNull(SDKUtil.loginMsg);

        script("GN_accountLogin", null);
        assertNotNull(SDKUtil.loginMsg);
        script("GN_deleteAccount", "{}");
        assertNull(SDKUtil.loginMsg);
    }

    @Test
    public void payHandsTheOrderToTheSdk() {
        startGame();
        script("GN_onNewRole", ROLE);
        script("GN_onCallOF", ORDER);

        Map<String, Object> order = received("pay");
        // amount keeps the price text; level "5" comes from the earlier GN_onNewRole, and the URL
        // is expected to end with 3_54.
        assertEquals("6.00", order.get("amount"));
        assertEquals("5", order.get("level"));
        assertTrue(((String) order.get("notify_url")).endsWith("platform=3_54"));
    }

    @Test
    public void payWithAMissingKeyOrABadPrice() {
        startGame();
        script("GN_onCallOF", ORDER.replace("\"serverName\":\"S3\",", ""));
        Map<String, Object> order = received("pay");
        // Dropping only serverName is expected to default server_name and also to empty order and
        // both parts of the platform suffix, while server_id stays 3.
        assertEquals("3", order.get("server_id"));
        assertEquals("NoSrvName", order.get("server_name"));
        assertEquals("", order.get("order"));
        assertTrue(((String) order.get("notify_url")).endsWith("platform=_"));

        SdkFunction.received.clear();
        // The price "six" fails inside the handler; the cause is the handler's
        // NumberFormatException and pay is never called.
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> script("GN_onCallOF", ORDER.replace("6.00", "six")));
        assertTrue(thrown.getCause() instanceof NumberFormatException);
        assertFalse(SdkFunction.received.containsKey("pay"));
    }

    @Test
    public void roleReportsReachUploadRoleWithTheCachedRole() {
        startGame();
        // Each row holds an event, its payload, the expected type and the expected level.
        // GN_onLevelChanged raises the cached level to 9, which GN_rechargeSuccess reuses with an
        // empty payload.
        String[][] reports = {{"GN_onNewRole", ROLE, "create", "5"}, {"GN_onEnterGame", ROLE, "start", "5"},
                {"GN_onLevelChanged", "{\"currLevel\":9}", "upgrade", "9"}, {"GN_rechargeSuccess", "{}", "pay", "9"}};
        for (String[] report : reports) {
            script(report[0], report[1]);
            Map<String, Object> role = received("uploadRole");
            assertEquals(report[2], role.get("type"));
            assertEquals(report[3], role.get("level"));
            assertEquals(3, role.get("server_id"));
            assertEquals("r7", role.get("role_id"));
            assertEquals(2, role.get("vip"));
        }

        SdkFunction.received.clear();
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> script("GN_onEnterGame", ROLE.replace("\"3\"", "\"three\"")));
        assertTrue(thrown.getCause() instanceof NumberFormatException);
        assertFalse(SdkFunction.received.containsKey("uploadRole"));
    }

    @Test
    public void roleAndServerEventsMissingAFieldLeaveTheCachedRoleAsItWas() throws Exception {
        startGame();
        script("GN_onEnterGame", ROLE);
        script("GN_onSelectServer", "{\"userId\":\"20022\",\"zoneId\":\"3\",\"zoneName\":\"S3\"}");
        SdkFunction.received.clear();
        // Each of these three events lacks a field (zoneId, roleGuild, roleVIPLev) and must
        // neither call uploadRole nor change the cached role or user ID.
        script("GN_onSelectServer", "{\"userId\":\"30033\",\"zoneName\":\"S4\"}");
        script("GN_onNewRole", ROLE.replace("\"3\"", "\"4\"").replace(",\"roleGuild\":\"g\"", ""));
        script("GN_onEnterGame", ROLE.replace("\"r7\"", "\"r9\"").replace("\"roleVIPLev\":\"2\",", ""));
        assertFalse(SdkFunction.received.containsKey("uploadRole"));

        script("GN_rechargeSuccess", "{}");
        assertEquals(3, received("uploadRole").get("server_id"));
        assertEquals("r7", received("uploadRole").get("role_id"));
        script("GN_showCustomerService", "{}");
        assertEquals("20022", ((List<?>) SdkFunction.received.get("startChatWeb")).get(1));
    }

    @Test
    public void customerServiceGetsTheCachedRoleAndTheLastUserId() throws Exception {
        startGame();
        script("GN_onEnterGame", ROLE);
        script("GN_onSelectServer", "{\"userId\":\"20022\",\"zoneId\":\"3\",\"zoneName\":\"S3\"}");
        script("GN_showCustomerService", "{}");
        List<?> chat = (List<?>) SdkFunction.received.get("startChatWeb");
        // The role goes to startChatWeb as JSON text whose values stay strings; userId comes from
        // GN_onSelectServer and roleName from the cached role.
        JSONObject gameRole = new JSONObject((String) chat.get(0));
        assertEquals("5", gameRole.getString("level"));
        assertEquals("2", gameRole.getString("vip"));
        assertEquals("S3", gameRole.getString("server_name"));
        assertEquals("20022", chat.get(1));
        assertEquals("Hero", chat.get(2));

        // GN_onUserIDUpdated (key userID) replaces the user ID sent to later chats.
        script("GN_onUserIDUpdated", "{\"userID\":\"30033\"}");
        script("GN_showCustomerService", "{}");
        assertEquals("30033", ((List<?>) SdkFunction.received.get("startChatWeb")).get(1));
    }

    @Test
    public void deleteRoleOpensTheSdksCancellationWithTheParam() {
        startGame();
        script("GN_deleteRole", "{\"roleId\":\"r7\"}");
        assertEquals("{\"roleId\":\"r7\"}", SdkFunction.received.get("openCancellation").toString());
    }

    @Test
    public void givenNoOpHandlersAreReachable() {
        startGame();
        script("GN_buyItemWithYB", "{\"itemName\":\"Sword\",\"itemCount\":1,\"itemPrice\":10}");
        script("GN_onQuestIDChanged", "{\"quest_id_end\":\"30002\",\"quest_id_begin\":\"30001\"}");
        script("GN_showSDKAgreement", "{}");
        script("GN_selectGameMod", "{}");
        script("GN_initNativeFunc", null);
        // received was cleared before startGame, so the empty map also shows that startup calls
        // nothing in SdkFunction.
        assertTrue(SdkFunction.received.isEmpty());
    }
}
