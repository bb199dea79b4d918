<html><body><h1>Sports</h1></body></html>
