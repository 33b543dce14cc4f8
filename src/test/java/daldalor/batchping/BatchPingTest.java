/*
 * Drives BPEL_BIN through Engine.deliver and checks three things: the replies, the messages the
 * bound BulkRequestService received, and each instance's state and audit once the engine is idle.
 * Before each test, including the nested ones, deploy gives a fresh engine with the service bound.
 * The ping and response helpers build messages from XML text, and text and texts read elements by
 * local name in any namespace. A response reaches a ping only when its requesterTransactionId
 * equals that ping's externalBulkRequestId.
 */
package daldalor.batchping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.collaxa.cube.CubeException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import standin.BulkRequestService;
import standin.Engine;
import standin.Instance;
import standin.Xml;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** BatchPing as the stand-in engine deploys and runs it. */
class BatchPingTest {
    /**
     * The namespace that pingRequests is built in and that the pingResponse reply must carry.
     */
    private static final String BULKPING = "http://xmlns.oracle.com/sgg/nms/test/bulkping";

    /**
     * JUnit makes a new test object for each test, so received() holds only the bulk requests sent
     * during the current test.
     */
    private final BulkRequestService bulkRequest = new BulkRequestService();
    private Engine engine;

    @BeforeEach
    void deploy() throws CubeException {
        engine = new Engine(new BPEL_BIN());
        engine.bind("BulkRequest", bulkRequest);
    }

    /**
     * The fields text is raw XML placed before utilityDeviceIds, and device strings are not
     * escaped. With no devices, utilityDeviceIds is empty.
     */
    private static Element ping(String fields, String... devices) {
        StringBuilder ids = new StringBuilder();
        for (String device : devices) {
            ids.append("<utilityDeviceIdentifierNumber>").append(device).append("</utilityDeviceIdentifierNumber>");
        }
        return Xml.parse("<pingRequests xmlns='" + BULKPING + "'><pingRequest>" + fields
                + "<utilityDeviceIds>" + ids + "</utilityDeviceIds></pingRequest></pingRequests>");
    }

    /**
     * The transaction value must equal the ping's externalBulkRequestId to be routed, and with no
     * devices the commands element is empty, as the empty-response case uses.
     */
    private static Element response(String transaction, String... devices) {
        StringBuilder commands = new StringBuilder();
        for (String device : devices) {
            commands.append("<command><transaction><utilityDeviceIdentifierNumber>").append(device)
                    .append("</utilityDeviceIdentifierNumber></transaction></command>");
        }
        return Xml.parse("<D1-BulkResp xmlns='http://xmlns.oracle.com/ouaf/ssn'><transaction><requesterTransactionId>"
                + transaction + "</requesterTransactionId></transaction><commands>" + commands + "</commands></D1-BulkResp>");
    }

    private Element deliver(String operation, Element message) throws CubeException {
        return engine.deliver("BatchPingService", operation, message);
    }

    /**
     * The "*" namespace lets one helper read both replies and sent requests, and results come in
     * document order.
     */
    private static List<String> texts(Element element, String name) {
        NodeList nodes = element.getElementsByTagNameNS("*", name);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            texts.add(nodes.item(i).getTextContent());
        }
        return texts;
    }

    /**
     * Throws IndexOutOfBoundsException when no element of that name exists.
     */
    private static String text(Element element, String name) {
        return texts(element, name).get(0);
    }

    /**
     * Assumes the test started a single instance; the concurrent test reads engine.instances()
     * itself instead.
     */
    private Instance idle() throws InterruptedException {
        engine.awaitIdle();
        return engine.instances().get(0);
    }

    @Nested
    class InitiateDeviceStatusCheck {
        @Test
        void fillsWhatTheRequestLeavesEmptyFromThePreferences() throws Exception {
            Element reply = deliver("initiateDeviceStatusCheck", ping("<externalBulkRequestId>PING-1</externalBulkRequestId>", "M-1", "M-2"));

            assertEquals(BULKPING, reply.getNamespaceURI());
            assertEquals("pingResponse", reply.getLocalName());
            assertEquals("PING-1", text(reply, "externalBulkRequestId"));
            assertEquals("SGG-NMS-HARNESS", text(reply, "externalRequesterId"));
            OffsetDateTime expiration = OffsetDateTime.parse(text(reply, "expirationDateTime"));
            // Checking for more than 23 hours ahead leaves slack for time that passes during the
            // call.
            assertTrue(expiration.isAfter(OffsetDateTime.now().plusHours(23)), expiration::toString);
            assertEquals(1, bulkRequest.received().size());
            assertEquals(List.of("M-1", "M-2"), texts(bulkRequest.received().get(0), "utilityDeviceIdentifierNumber"));
            assertEquals("InitiateDeviceStatusCheck", idle().title());
        }

        @Test
        void keepsTheFirstRequestsValuesAndSendsTheDevicesOfAll() throws Exception {
            String fields = "<externalBulkRequestId>PING-2</externalBulkRequestId><externalRequesterId>OWN</externalRequesterId>"
                    + "<expirationDateTime>2099-01-01T00:00:00Z</expirationDateTime>"
                    + "<timedResponseBeforeAllReceived>true</timedResponseBeforeAllReceived><responseCreationMethod>EACH</responseCreationMethod>";
            Element message = ping(fields, "M-1");
            // Appends the pingRequest of a second message to the first root, so one message
            // carries two pingRequest elements. The second one's OTHER requester must lose to the
            // first one's OWN.
            message.appendChild(message.getOwnerDocument().importNode(ping("<externalRequesterId>OTHER</externalRequesterId>", "M-2").getFirstChild(), true));

            deliver("initiateDeviceStatusCheck", message);

            Element sent = bulkRequest.received().get(0);
            assertEquals(List.of("OWN", "2099-01-01T00:00:00Z", "true", "EACH"), List.of(text(sent, "externalRequesterId"),
                    text(sent, "expirationDateTime"), text(sent, "timedResponseBeforeAllReceived"), text(sent, "responseCreationMethod")));
            assertEquals(List.of("M-1", "M-2"), texts(sent, "utilityDeviceIdentifierNumber"));
            assertEquals(4, idle().audit().stream().filter("DoNothing"::equals).count());
        }

        @Test
        void anInstanceThatFaultsBeforeReplyingRefusesItsCaller() throws Exception {
            // This engine has nothing bound to BulkRequest, so the instance faults before it
            // replies, and deliver must throw with "faulted" in its message.
            engine = new Engine(new BPEL_BIN());

            CubeException refused = assertThrows(CubeException.class,
                    () -> deliver("initiateDeviceStatusCheck", ping("<externalBulkRequestId>PING-7</externalBulkRequestId>", "M-1")));

            assertTrue(refused.getMessage().contains("faulted"), refused::getMessage);
            assertEquals(Instance.State.FAULTED, idle().state());
        }
    }

    @Nested
    class ReceiveBulkResponse {
        @Test
        void countsTheDevicesAnsweredUntilAllHave() throws Exception {
            // Three devices are answered across responses of 2, 0 and 1 devices. The audit should
            // show meterCount = 3, then receivedCount = 2, then NoIncrement for the empty
            // response, then receivedCount = 3, after which the instance completes.
            deliver("initiateDeviceStatusCheck", ping("<externalBulkRequestId>PING-3</externalBulkRequestId>", "M-1", "M-2", "M-3"));

            assertEquals("D1-BulkResp", deliver("receiveBulkResponse", response("PING-3", "M-1", "M-2")).getLocalName());
            assertEquals(Instance.State.WAITING_FOR_MESSAGE, idle().state());
            deliver("receiveBulkResponse", response("PING-3"));
            assertEquals(Instance.State.WAITING_FOR_MESSAGE, idle().state());
            deliver("receiveBulkResponse", response("PING-3", "M-3"));

            Instance instance = idle();
            assertEquals(Instance.State.COMPLETED, instance.state());
            assertTrue(instance.audit().containsAll(List.of("meterCount = 3", "receivedCount = 2", "NoIncrement", "receivedCount = 3")),
                    instance.audit()::toString);
            // Once the instance has completed, nothing waits for PING-3, so a further response is
            // refused.
            assertThrows(CubeException.class, () -> deliver("receiveBulkResponse", response("PING-3", "M-3")));
        }

        @Test
        void refusesAResponseForAnUnknownTransaction() throws Exception {
            deliver("initiateDeviceStatusCheck", ping("<externalBulkRequestId>PING-4</externalBulkRequestId>", "M-1"));
            // A copy is taken, so the later comparison is against the audit as it stood before the
            // unmatched response.
            List<String> before = List.copyOf(idle().audit());

            // PING-5 matches no waiting instance, and its refusal must leave the waiting
            // instance's state and audit unchanged.
            assertThrows(CubeException.class, () -> deliver("receiveBulkResponse", response("PING-5", "M-1")));

            assertEquals(Instance.State.WAITING_FOR_MESSAGE, idle().state());
            assertEquals(before, idle().audit());
        }

        @Test
        void isRoutedOrRefusedWhileOtherPingsAreStarting() throws Exception {
            // Forty pings run on eight threads, and each task starts its ping, checks that a
            // response for PING-NONE is refused, then answers its own single device, which
            // completes its instance. Future.get rethrows a failed assertion inside a task, so it
            // fails the test.
            ExecutorService callers = Executors.newFixedThreadPool(8);
            List<Future<Element>> replies = new ArrayList<>();
            for (int i = 0; i < 40; i++) {
                String transaction = "PING-C" + i;
                replies.add(callers.submit(() -> {
                    deliver("initiateDeviceStatusCheck", ping("<externalBulkRequestId>" + transaction + "</externalBulkRequestId>", "M-1"));
                    assertThrows(CubeException.class, () -> deliver("receiveBulkResponse", response("PING-NONE", "M-1")));
                    return deliver("receiveBulkResponse", response(transaction, "M-1"));
                }));
            }
            for (Future<Element> reply : replies) {
                assertEquals("D1-BulkResp", reply.get().getLocalName());
            }
            callers.shutdown();
            // All forty instances must have completed once the engine is idle.
            engine.awaitIdle();
            assertTrue(engine.instances().stream().allMatch(instance -> instance.state() == Instance.State.COMPLETED));
        }
    }

    @Nested
    class Expiration {
        @Test
        void theAlarmEndsTheWaitOnceTheExpirationHasPassed() throws Exception {
            // An expiration already in the past means the alarm's deadline has passed, so the
            // instance completes with no response and its audit shows AssignHalt.
            deliver("initiateDeviceStatusCheck", ping("<externalBulkRequestId>PING-6</externalBulkRequestId>"
                    + "<expirationDateTime>2000-01-01T00:00:00Z</expirationDateTime>", "M-1"));

            Instance instance = idle();
            assertEquals(Instance.State.COMPLETED, instance.state());
            assertTrue(instance.audit().contains("AssignHalt"), instance.audit()::toString);
        }
    }
}
