package standin;

import com.collaxa.cube.CubeException;
import org.w3c.dom.Element;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/**
 * Part of the stand-in for Oracle's BPEL engine, not an Oracle class: a message delivered to
 * an operation of a partner link, and the caller's wait for its reply.
 */
final class Delivery {
    final String partnerLink;
    final String operation;
    final Element message;
    final CompletableFuture<Element> reply = new CompletableFuture<>();

    Delivery(String partnerLink, String operation, Element message) {
        this.partnerLink = partnerLink;
        this.operation = operation;
        this.message = Xml.copy(message);
    }

    boolean isFor(PartnerNode node) {
        return partnerLink.equals(node.getPartnerLinkName()) && operation.equals(node.getOperationName());
    }

    Element await() throws CubeException {
        try {
            return reply.get();
        } catch (ExecutionException e) {
            throw (CubeException) e.getCause();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CubeException("interrupted while waiting for the reply to " + operation);
        }
    }

    void refuse(String why) { reply.completeExceptionally(new CubeException(why)); }
}
