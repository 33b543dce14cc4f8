package standin;

/**
 * Part of the stand-in for Oracle's BPEL engine, not an Oracle class: an element of the
 * process map, found by its id. Entered by the walk, it does its work and names the token
 * the walk goes to next.
 */
public abstract class MapElement extends Named {
    protected String id;
    protected String parentBlockId;
    protected String[] entryTokens;
    protected String[] exitTokens;

    public void setId(String id) { this.id = id; }

    public String getId() { return id; }

    public void setParentBlockId(String parentBlockId) { this.parentBlockId = parentBlockId; }

    public void setEntryTokensVA(String[] tokens) { entryTokens = tokens; }

    public void setExitTokensVA(String[] tokens) { exitTokens = tokens; }

    public void setEarlyPurgeVariables(String[] variables) { }

    /** A block goes to its first entry token; a node does its work and goes to its exit token. */
    public String enter(Instance instance) throws Exception {
        return entryTokens != null ? entryTokens[0] : exitTokens[0];
    }

    /** The block is complete: its first exit token, or null for the process block. */
    public String leave(Instance instance) {
        return exitTokens == null ? null : exitTokens[0];
    }
}
