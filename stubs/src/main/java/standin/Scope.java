package standin;

import com.collaxa.cube.engine.core.IScope;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in for Oracle's BPEL engine, not an Oracle class: a scope's variables;
 * a name not declared here is looked up in the enclosing scope.
 */
public final class Scope implements IScope {
    private final Scope parent;
    private final Map<String, Object> variables = new ConcurrentHashMap<>();

    Scope(Scope parent) { this.parent = parent; }

    public void declareAndSet(String name, Object value) { variables.put(name, value); }

    Object lookup(String name) {
        Object value = variables.get(name);
        return value != null || parent == null ? value : parent.lookup(name);
    }

    Scope parent() { return parent; }
}
