/*
 * Reads each file named on the command line as an XML message, delivers it to BatchPingService on
 * the engine that runs BPEL_BIN with BulkRequestService bound as "BulkRequest", and prints the
 * reply or the refusal. Files go in argument order, so a pingRequests file must come before the
 * responses that match its transaction. After the last delivery it waits for the engine and prints
 * each instance's title, state and audit lines.
 */
package daldalor.batchping.example;

import com.collaxa.cube.CubeException;
import daldalor.batchping.BPEL_BIN;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import standin.BulkRequestService;
import standin.Engine;
import standin.Instance;
import standin.Xml;

import java.nio.file.Path;

/**
 * Plays the host's part: deploys BPEL_BIN in the stand-in engine, binds BulkRequest to its
 * stand-in, delivers each message file in order, then shows every instance.
 */
public final class BatchPingHost {
    private BatchPingHost() { }

    public static void main(String[] files) throws Exception {
        Engine engine = new Engine(new BPEL_BIN());
        engine.bind("BulkRequest", new BulkRequestService());
        for (String file : files) {
            Element message = Xml.parse(new InputSource(Path.of(file).toUri().toString()));
            // A root element named pingRequests starts a new ping; any other root, such as
            // D1-BulkResp, is sent as a bulk response.
            String operation = message.getLocalName().equals("pingRequests") ? "initiateDeviceStatusCheck" : "receiveBulkResponse";
            System.out.println("== " + file + " -> " + operation);
            try {
                System.out.println(Xml.toString(engine.deliver("BatchPingService", operation, message)));
            } catch (CubeException e) {
                System.out.println("refused: " + e.getMessage());
            }
        }
        // States and audits are read only after awaitIdle, the same way the tests read them.
        engine.awaitIdle();
        for (Instance instance : engine.instances()) {
            System.out.println("== instance \"" + instance.title() + "\": " + instance.state());
            instance.audit().forEach(line -> System.out.println("   " + line));
        }
    }
}
