/*
 * Mutable holder for a request's title, url and file path, built with the no-argument constructor
 * and then filled through its public fields or setters.
 */
package c.d.a.a.model;

public class RequestData {

    public String title ;
    public String url ;
    public String filePath ;

    public RequestData(){

    }

    public void setProgress(Integer integer) {
        
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String single) {
       
    }
}
