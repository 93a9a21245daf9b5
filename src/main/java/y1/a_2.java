package y1;

/**
 * The type that both of ConsentManager's providers supply.
 */
public interface a_2 {
}
