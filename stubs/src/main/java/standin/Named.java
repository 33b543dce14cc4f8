package standin;

/**
 * Part of the stand-in for Oracle's BPEL engine, not an Oracle class: the name and
 * source position that the compiled process gives each of its items. Only the name is used.
 */
public abstract class Named {
    protected String name;

    public void setName(String name) { this.name = name; }

    public String getName() { return name; }

    public void setLineNumber(int line) { }

    public void setLocation(String location) { }

    public void setParentContext(Object context) { }
}
