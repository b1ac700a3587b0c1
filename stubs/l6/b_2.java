// Stands in for an OkHttp interface that MultiHandler implements; none of its methods is called or overridden, so it declares none.
package l6;

public interface b_2 {
}
