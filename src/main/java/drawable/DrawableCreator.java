package drawable;

/**
 * Background builder handed to each Attribute* widget when its styled attributes are applied.
 */
public class DrawableCreator {
}
