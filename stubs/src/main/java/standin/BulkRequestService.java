package standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

/**
 * Stand-in for the meter data system's BulkRequest web service (operation SendBulkRequest).
 * It answers a bulkRequest with a bulkRequestResponse holding a copy of each of its children,
 * as OUAF inbound services answer with the object they were given, and keeps every bulkRequest
 * it got. It contacts no device: bulk responses come from whoever plays the head-end.
 */
public final class BulkRequestService implements UnaryOperator<Element> {
    private static final String SSN = "http://xmlns.oracle.com/ouaf/ssn";

    private final List<Element> received = new CopyOnWriteArrayList<>();

    @Override
    public Element apply(Element bulkRequest) {
        received.add(Xml.copy(bulkRequest));
        Element response = Xml.parse("<bulkRequestResponse xmlns=\"" + SSN + "\"/>");
        Document document = response.getOwnerDocument();
        for (Node child = bulkRequest.getFirstChild(); child != null; child = child.getNextSibling()) {
            response.appendChild(document.importNode(child, true));
        }
        return response;
    }

    /** The bulkRequests received, in order. */
    public List<Element> received() { return received; }
}
