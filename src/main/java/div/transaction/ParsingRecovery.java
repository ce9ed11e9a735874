package div.transaction;

/**
 * Recovery choices after a parse failure: abort the transaction or skip the element.
 */
public interface ParsingRecovery {
  
  public enum RecoveryAction {
    
    ABORT_TRANSACTION,
    
    SKIP_ELEMENT,
  }
}
