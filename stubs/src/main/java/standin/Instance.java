/*
 * Runs one process instance on a daemon thread, holding its variables, pending messages and
 * waiting callers in memory only, where the real engine can persist an instance while it waits. A
 * pick waits on this object's monitor until accept queues a matching message or the alarm is due.
 * The reply sent to a waiting caller is the first part of the reply variable. When the walk ends,
 * every delivery still unanswered is refused with a CubeException.
 */
package standin;

import com.collaxa.cube.engine.delivery.CorrelationPropertyDef;
import com.collaxa.cube.engine.delivery.CorrelationSetDef;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1OnAlarmNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1OnMessageNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReplyNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXCorrelationSet;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPropertyAlias;
import com.collaxa.cube.engine.types.bpel.CXTo;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathNodes;

/**
 * Part of the stand-in for Oracle's BPEL engine, not an Oracle class: one instance of the
 * process, walked on its own daemon thread from the process block, token by token.
 */
public final class Instance {
    /** What a user sees of an instance. */
    public enum State { RUNNING, WAITING_FOR_MESSAGE, COMPLETED, FAULTED }

    private static final DatatypeFactory DATES;

    static {
        try {
            DATES = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Engine engine;
    private final BPEL1Process process;
    private final BPELCubeMap map;
    private final XPath xpath;
    private final List<String> audit = new CopyOnWriteArrayList<>();
    private final List<Delivery> inbox = new ArrayList<>();
    private final List<Delivery> awaitingReply = new ArrayList<>();
    private volatile Scope scope;
    private volatile String title;
    private State state = State.RUNNING;

    Instance(Engine engine, BPEL1Process process, BPELCubeMap map) {
        this.engine = engine;
        this.process = process;
        this.map = map;
        this.xpath = Xml.xpath(map.processBlock().getNSPrefixes());
        // The JDK's XPath takes a DOM node handed to it as the node set of its children,
        // so a part goes to it as its Document: the node set of the part's element.
        xpath.setXPathVariableResolver(name -> {
            String variable = name.getLocalPart();
            int dot = variable.lastIndexOf('.');
            return ((CXMessageVariable) scope.lookup(variable.substring(0, dot))).get(variable.substring(dot + 1)).getOwnerDocument();
        });
        xpath.setXPathFunctionResolver((name, arity) -> arguments -> {
            try {
                return call(name.getLocalPart(), arguments);
            } catch (Exception e) {
                throw new XPathFunctionException(e);
            }
        });
    }

    void start(Delivery creating) {
        inbox.add(creating);
        Thread thread = new Thread(this::run, "instance of " + map.processBlock().getName());
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        try {
            scope = new Scope(null);
            process.initRootScope(scope, engine);
            MapElement at = map.processBlock();
            audit.add(at.name);
            String next = at.enter(this);
            while (next != null) {
                if (next.equals(at.parentBlockId)) {
                    at = map.get(next);
                    next = at.leave(this);
                } else {
                    at = map.get(next);
                    if (at.name != null) {
                        audit.add(at.name);
                    }
                    next = at.enter(this);
                }
            }
            end(State.COMPLETED);
        } catch (Exception e) {
            audit.add("fault: " + e);
            end(State.FAULTED);
        }
    }

    private synchronized void end(State end) {
        state = end;
        inbox.addAll(awaitingReply);
        inbox.forEach(delivery -> delivery.refuse("the instance has " + end.name().toLowerCase() + " without replying"));
        inbox.clear();
        notifyAll();
    }

    /** Takes a mid-process message if this open instance's correlation sets hold its property values. */
    synchronized boolean accept(Delivery delivery, CorrelationSetDef correlation) {
        if (state == State.COMPLETED || state == State.FAULTED || scope == null) {
            return false;
        }
        for (MapElement element : map.elements()) {
            if (element instanceof BPEL1OnMessageNode receive && delivery.isFor(receive)) {
                for (String name : receive.getSubscribeCorrelationSetNames()) {
                    CXCorrelationSet set = (CXCorrelationSet) scope.lookup("__correlationSet_" + name);
                    if (set == null) {
                        return false;
                    }
                    for (CorrelationPropertyDef property : correlation.getCorrelationPropertyDefs()) {
                        String value = alias(property.getPropertyName(), property.getMessageType()).valueOf(delivery.message);
                        if (!value.equals(set.getProperties().get(property.getPropertyName()))) {
                            return false;
                        }
                    }
                }
                inbox.add(delivery);
                notifyAll();
                return true;
            }
        }
        return false;
    }

    /** A pick: the first queued message for one of its onMessage nodes, else its alarm once due. */
    public synchronized String pick(String[] nodes) throws Exception {
        BPEL1OnAlarmNode alarm = null;
        long due = Long.MAX_VALUE;
        for (String token : nodes) {
            if (map.get(token) instanceof BPEL1OnAlarmNode onAlarm) {
                alarm = onAlarm;
                // Each alarm expression is read only as an absolute dateTime deadline. A BPEL
                // onAlarm may instead give a "for" duration such as PT1H, which the real engine
                // accepts but which fails to parse here. The deadline comes from the last onAlarm
                // among the nodes.
                String until = (String) xpath.evaluate(alarm.getExpression().getExpression(), (Object) null, XPathConstants.STRING);
                due = DATES.newXMLGregorianCalendar(until.trim()).toGregorianCalendar().getTimeInMillis();
            }
        }
        try {
            while (true) {
                for (Delivery delivery : inbox) {
                    for (String token : nodes) {
                        if (map.get(token) instanceof BPEL1OnMessageNode receive && delivery.isFor(receive)) {
                            inbox.remove(delivery);
                            awaitingReply.add(delivery);
                            CXMessageVariable variable = (CXMessageVariable) scope.lookup(receive.getVariableName());
                            variable.put(variable.firstPart(), delivery.message);
                            return receive.exitTokens[1];
                        }
                    }
                }
                long left = due - System.currentTimeMillis();
                if (left <= 0) {
                    return alarm.exitTokens[1];
                }
                state = State.WAITING_FOR_MESSAGE;
                notifyAll();
                wait(left);
            }
        } finally {
            state = State.RUNNING;
        }
    }

    /** Copies the from-expression's value: an element replaces the part, any other value becomes text. */
    public void assign(CXAssignFromToOp op) throws Exception {
        Object value = evaluate(op.getFrom().getExpression());
        CXTo to = op.getTo();
        Object variable = scope.lookup(to.getVariable());
        if (value instanceof Node node && to.getQuery() == null) {
            Element copy = Xml.copy(node);
            if (variable instanceof CXTypeVariable typed) {
                typed.setValue(copy);
            } else {
                ((CXMessageVariable) variable).put(to.getPart(), copy);
            }
            audit.add(to.getVariable() + " = <" + copy.getLocalName() + ">");
            return;
        }
        Element target = variable instanceof CXTypeVariable typed ? typed.getValue() : ((CXMessageVariable) variable).get(to.getPart());
        if (to.getQuery() != null) {
            target = (Element) xpath.evaluate(to.getQuery(), target.getOwnerDocument(), XPathConstants.NODE);
        }
        String text = Xml.text(value);
        target.setTextContent(text);
        audit.add(to.getVariable() + (to.getQuery() == null ? "" : to.getQuery()) + " = " + text);
    }

    /** A from-expression's value: an element, or the XPath string of any other result. */
    private Object evaluate(String expression) throws Exception {
        XPathEvaluationResult<?> result = xpath.evaluateExpression(expression, (Object) null);
        if (result.type() == XPathEvaluationResult.XPathResultType.NODESET) {
            XPathNodes nodes = (XPathNodes) result.value();
            Node first = nodes.size() == 0 ? null : nodes.get(0);
            return first instanceof Element || first instanceof Document ? first : Xml.text(first == null ? "" : first);
        }
        return Xml.text(result.value());
    }

    public boolean test(String condition) throws Exception {
        return (Boolean) xpath.evaluate(condition, (Object) null, XPathConstants.BOOLEAN);
    }

    /** Sends the input part to the bound service, keeps its answer and initiates the correlation sets. */
    public void invoke(BPEL1InvokeNode invoke) throws Exception {
        CXMessageVariable input = (CXMessageVariable) scope.lookup(invoke.getInputVariableName());
        Element answer = engine.service(invoke.getPartnerLinkName()).apply(Xml.copy(input.get(input.firstPart())));
        CXMessageVariable output = (CXMessageVariable) scope.lookup(invoke.getOutputVariableName());
        output.put(output.firstPart(), Xml.copy(answer));
        for (String name : invoke.getInitiateOutCorrelationSets()) {
            CXCorrelationSet set = (CXCorrelationSet) scope.lookup("__correlationSet_" + name);
            for (QName property : set.getProperties().keySet()) {
                CXPropertyAlias alias = alias(property, invoke.getInputMessageType());
                set.setProperty(property, alias.valueOf(input.get(alias.getPart())));
            }
        }
    }

    /** Answers the waiting caller of the reply's partner link and operation with a copy of the part. */
    public synchronized void reply(BPEL1ReplyNode reply) {
        Delivery caller = awaitingReply.stream()
                .filter(delivery -> delivery.isFor(reply))
                .findFirst().orElseThrow();
        awaitingReply.remove(caller);
        CXMessageVariable variable = (CXMessageVariable) scope.lookup(reply.getVariableName());
        caller.reply.complete(Xml.copy(variable.get(variable.firstPart())));
    }

    private CXPropertyAlias alias(QName property, QName messageType) {
        for (Object alias : (Set<?>) scope.lookup("__correlationAliases")) {
            CXPropertyAlias candidate = (CXPropertyAlias) alias;
            if (candidate.getPropertyName().equals(property) && candidate.getMessageType().equals(messageType)) {
                return candidate;
            }
        }
        throw new IllegalStateException("no property alias for " + property + " on " + messageType);
    }

    private Object call(String function, List<?> arguments) throws Exception {
        switch (function) {
            case "getVariableData":
                Object variable = scope.lookup(Xml.text(arguments.get(0)));
                Element part = variable instanceof CXTypeVariable typed ? typed.getValue()
                        : ((CXMessageVariable) variable).get(Xml.text(arguments.get(1)));
                return arguments.size() < 3 ? part.getOwnerDocument()
                        : xpath.evaluate(Xml.text(arguments.get(2)), part.getOwnerDocument(), XPathConstants.NODESET);
            case "getPreference":
                return engine.preference(Xml.text(arguments.get(0)));
            case "doXSLTransformForDoc":
                return Xml.transform(Xml.text(arguments.get(0)), ((NodeList) arguments.get(1)).item(0));
            case "current-dateTime":
                return DATES.newXMLGregorianCalendar(new GregorianCalendar()).toXMLFormat();
            case "add-dayTimeDuration-to-dateTime":
                XMLGregorianCalendar dateTime = DATES.newXMLGregorianCalendar(Xml.text(arguments.get(0)).trim());
                dateTime.add(DATES.newDuration(Xml.text(arguments.get(1)).trim()));
                return dateTime.toXMLFormat();
            default:
                // Only these five XPath extension functions are supplied. Any other function the
                // real engine offers, such as the ora: functions beyond getPreference, faults the
                // instance here through this exception.
                throw new IllegalArgumentException("no XPath function " + function);
        }
    }

    synchronized void awaitIdle() throws InterruptedException {
        while (state == State.RUNNING) {
            wait();
        }
    }

    /** Makes a child scope of the current one and makes it current. */
    public Scope pushScope() {
        scope = new Scope(scope);
        return scope;
    }

    public void popScope() { scope = scope.parent(); }

    public Engine engine() { return engine; }

    public void setTitle(String title) { this.title = title; }

    public String title() { return title; }

    public synchronized State state() { return state; }

    public List<String> audit() { return audit; }
}
