package htmlparser

/**
 * Reads the 3-D Secure page's markup.
 */
interface LayoutPolicies

class D3sHtmlParser : LayoutPolicies
