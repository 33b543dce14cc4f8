package standin;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.delivery.CorrelationSetDef;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

/**
 * Part of the stand-in for Oracle's BPEL engine, not an Oracle class: the host of one deployed
 * process. It builds the process's map, reads its preferences from composite.xml, routes each
 * delivered message to a new or a correlated instance and hands invokes to bound services.
 */
public final class Engine implements ICubeContext {
    private static final String PREFERENCE = "bpel.preference.";

    private final BPEL1Process process;
    private final BPELCubeMap map;
    private final Map<String, String> preferences = new HashMap<>();
    private final Map<String, UnaryOperator<Element>> services = new ConcurrentHashMap<>();
    private final List<Instance> instances = new CopyOnWriteArrayList<>();

    /** Deploys the process: its maps are built once. */
    public Engine(BPEL1Process process) throws CubeException {
        this.process = process;
        this.map = process.deploy(this);
        try (InputStream composite = getClass().getClassLoader().getResourceAsStream("composite.xml")) {
            NodeList properties = Xml.parse(new InputSource(composite)).getElementsByTagNameNS("*", "property");
            for (int i = 0; i < properties.getLength(); i++) {
                Element property = (Element) properties.item(i);
                String name = property.getAttribute("name");
                if (name.startsWith(PREFERENCE)
                        && ((Element) property.getParentNode()).getAttribute("name").equals(map.processBlock().getName())) {
                    preferences.put(name.substring(PREFERENCE.length()), property.getTextContent().trim());
                }
            }
        } catch (IOException e) {
            throw new CubeException("cannot read composite.xml: " + e.getMessage());
        }
    }

    /** Binds a partner link to the service that answers its invokes. */
    public void bind(String partnerLink, UnaryOperator<Element> service) { services.put(partnerLink, service); }

    /**
     * Delivers a message to an operation and waits for its reply. A message for an initiating
     * operation creates an instance; a mid-process one goes to the open instance that correlates.
     */
    public Element deliver(String partnerLink, String operation, Element message) throws CubeException {
        Delivery delivery = new Delivery(partnerLink, operation, message);
        for (InitiationInfo info : process.getInitiationInfos()) {
            if (info.getOperationName().equals(operation) && info.getPartnerLinkName().equals(partnerLink)) {
                Instance instance = new Instance(this, process, map);
                instances.add(instance);
                instance.start(delivery);
                return delivery.await();
            }
        }
        if (!process.getMidProcessReceives().contains(operation)) {
            throw new CubeException("no receive for " + partnerLink + "/" + operation);
        }
        CorrelationSetDef correlation = process.getCorrelationSubscriptions().get(partnerLink + "/" + operation);
        for (Instance instance : instances) {
            if (instance.accept(delivery, correlation)) {
                return delivery.await();
            }
        }
        throw new CubeException("no open instance correlates with this " + operation + " message");
    }

    /** Waits until every instance has completed, faulted or waits for a message. */
    public void awaitIdle() throws InterruptedException {
        for (Instance instance : instances) {
            instance.awaitIdle();
        }
    }

    public List<Instance> instances() { return instances; }

    String preference(String name) { return preferences.get(name); }

    UnaryOperator<Element> service(String partnerLink) {
        return Objects.requireNonNull(services.get(partnerLink), "no service bound to partner link " + partnerLink);
    }
}
