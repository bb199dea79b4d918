<html><body><h1>Ad</h1></body></html>
