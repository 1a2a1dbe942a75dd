// Stand-in: the API call that Stream's wrapAPICall runs (Z.r_2): a suspend () -> T in its compiled form.
package Z

typealias r_2 = (Any?) -> Any?
